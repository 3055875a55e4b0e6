package unnamed;

// State of a work; the ordinal is the value stored in workspec.state.
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
