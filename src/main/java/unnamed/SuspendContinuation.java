/*
 * Continuation that, when resumed, stores the result and calls its owner's handle method again,
 * passing itself. The handler then reads its label and stored fields from this object to continue.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public final CollectingHandler owner;
    public CollectingHandler spilledHandler;
    public ValueSource spilledSource;
    public long spilledLong;
    public Throwable spilledError;
    public Object result;
    public int label;

    public SuspendContinuation(CollectingHandler owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
