/*
 * A scoped coroutine that answers a child's cancellation by cancelling itself with the child's
 * cause.
 */
package unnamed;

public final class FlowCoroutine extends ScopedCoroutine {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return cancelImpl(cause);
    }

    public FlowCoroutine(CoroutineFrame uCont, ContextElement context) {
        super(uCont, context);
    }
}
