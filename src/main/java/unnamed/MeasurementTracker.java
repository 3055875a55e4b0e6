package unnamed;

// Tracks engagement time: the delays that elapsed and when tracking expired (nanoseconds).
public final class MeasurementTracker {
    public boolean initialized;
    public long elapsedNanos;
    public long expiredAtNanos = -1;

    public synchronized void onDelayElapsed(long nanos) {
        elapsedNanos = nanos;
    }

    public synchronized void onExpired(long nanos) {
        expiredAtNanos = nanos;
    }
}
