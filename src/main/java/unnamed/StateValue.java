package unnamed;

// A state a job records itself (StateMarker, FailedState), as opposed to a completion value.
public interface StateValue {
}
