package unnamed;

// The final state of a failed or cancelled job, and the result a continuation resumes with on failure.
public final class FailedState implements StateValue {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
