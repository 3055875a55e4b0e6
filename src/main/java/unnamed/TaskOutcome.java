package unnamed;

// How a task ended: with value, or with failure when that is not null.
public final class TaskOutcome {
    public final Object value;
    public final Throwable failure;

    public TaskOutcome(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
