package unnamed;

// An event AppHelpers.dispatchEvent handles.
public interface AppEvent {
}
