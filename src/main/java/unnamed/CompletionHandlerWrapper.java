package unnamed;

// Runs a function reference when the job completes.
public final class CompletionHandlerWrapper extends CompletionNode {
    public final InvokeReference handler;

    public CompletionHandlerWrapper(InvokeReference handler) {
        this.handler = handler;
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        handler.invoke(cause);
    }
}
