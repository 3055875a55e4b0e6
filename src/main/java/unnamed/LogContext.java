package unnamed;

// Where a log call was made: the calling thread.
public final class LogContext {
    public final String threadName = Thread.currentThread().getName();
}
