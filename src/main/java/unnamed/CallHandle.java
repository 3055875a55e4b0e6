package unnamed;

// A started call that can be cancelled.
public interface CallHandle {
    void cancel(String message, Throwable cause);
}
