package unnamed;

// Runs a function reference when the job completes.
public final class CancelHandlerWrapperAlt extends CompletionNode {
    public final InvokeReference handler;

    public CancelHandlerWrapperAlt(InvokeReference handler) {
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
