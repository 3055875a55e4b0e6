package unnamed;

// A raise of owner's limit from the value it had when the task was made.
public final class LimitRaiseTask {
    public final AdaptiveLimit owner;
    public final long current;

    public LimitRaiseTask(AdaptiveLimit owner, long current) {
        this.owner = owner;
        this.current = current;
    }
}
