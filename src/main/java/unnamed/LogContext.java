package unnamed;

// Where and when a log call was made, taken on the calling thread.
public final class LogContext {
    public final String threadName = Thread.currentThread().getName();
    public final long timeMillis = System.currentTimeMillis();
}
