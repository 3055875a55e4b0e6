package unnamed;

// A delayed expiry for the registry's tracker; pending holds the scheduled runnable until it runs.
public final class DelayedTrackerTask {
    public final Object owner;
    public Object pending;

    public DelayedTrackerTask(TrackerRegistry owner) {
        this.owner = owner;
    }
}
