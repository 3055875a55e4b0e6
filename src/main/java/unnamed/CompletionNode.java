package unnamed;

// A handler that knows the job it was registered on (set by JobSupport.invokeOnCompletion).
public abstract class CompletionNode implements CompletionHandler {
    public JobSupport job;

    public final JobSupport getJob() {
        return job;
    }

    public abstract boolean isOnCancelling();

    @Override
    public final boolean isCancelHandler() {
        return isOnCancelling();
    }
}
