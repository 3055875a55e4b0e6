package unnamed;

// Decides from a tracked value (network state, battery, storage, ...) whether a constraint holds.
public interface ConstraintController {
    boolean isConstrained(Object value);

    int getStopReason();
}
