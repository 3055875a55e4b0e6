package unnamed;

// Upload job scheduling: first delay and the largest delay between attempts.
public final class SchedulerSettings {
    public final long baseDelayMs;
    public final long maxDelayMs;

    public SchedulerSettings(long baseDelayMs, long maxDelayMs) {
        this.baseDelayMs = baseDelayMs;
        this.maxDelayMs = maxDelayMs;
    }
}
