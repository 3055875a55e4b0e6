/*
 * A completion node that passes the cause to its function reference and returns true from
 * isOnCancelling.
 */
package unnamed;

// Runs a function reference when the job fails.
public final class CancelHandlerWrapper extends CompletionNode {
    public final InvokeReference handler;

    public CancelHandlerWrapper(InvokeReference handler) {
        this.handler = handler;
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        handler.invoke(cause);
    }
}
