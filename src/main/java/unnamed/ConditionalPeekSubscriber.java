package unnamed;

/** PeekSubscriber for a conditional downstream, so rejected values cost no demand. */
public final class ConditionalPeekSubscriber extends PeekSubscriber implements ConditionalDownstream {

    public ConditionalPeekSubscriber(ConditionalDownstream downstream, ValueHandler onNext, ConsumerFn onError, ActionFn onComplete, ActionFn afterTerminate) {
        super(downstream, onNext, onError, onComplete, afterTerminate);
    }

    @Override
    public boolean tryOnNext(Object t) {
        if (done) return false;
        try {
            onNextHook.accept(t);
        } catch (Throwable e) {
            fail(e);
            return false;
        }
        return ((ConditionalDownstream) downstream).tryOnNext(t);
    }
}
