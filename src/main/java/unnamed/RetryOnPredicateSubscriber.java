package unnamed;

public final class RetryOnPredicateSubscriber extends ScopedCoroutine {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return cancelImpl(cause);
    }

    public RetryOnPredicateSubscriber(CoroutineFrame targetContext, ContextElement downstream) {
        super(targetContext, downstream);
    }
}
