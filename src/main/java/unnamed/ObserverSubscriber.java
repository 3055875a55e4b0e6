/*
 * Adapts a single-result observer to a flow subscriber, forwarding itself once validated. Cancel
 * marks state 4, drops any held value and disposes the upstream.
 */
package unnamed;

public final class ObserverSubscriber extends DeferredValueSubscription implements SingleResultObserver {
    public DisposableHandle upstream;

    public ObserverSubscriber(FlowSubscriber downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(DisposableHandle s) {
        if (DisposableChecks.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void cancel() {
        set(4);
        value = null;
        upstream.dispose();
    }

}
