package unnamed;

// Called with the failure cause (null on normal completion) when a job completes, or, for a
// cancel handler, when it fails.
public interface CompletionHandler {
    boolean isCancelHandler();

    void invoke(Throwable cause);
}
