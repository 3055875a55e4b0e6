/*
 * Gathers every item into collected and hands the collection on through onSuccess when the source
 * completes. An error drops what was gathered.
 */
package unnamed;

import java.util.Collection;

/** Collects every value and emits the whole collection when the source completes (rx toList). */
public final class ListCollectingReceiver extends DeferredValueSubscription implements Receiver {
    public Collection collected;
    public FlowSubscription upstream;

    public ListCollectingReceiver(Receiver downstream) {
        super(downstream);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionChecks.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            // Asks for everything at once, since nothing is emitted until completion.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        Collection c = collected;
        if (c != null) c.add(t);
    }

    @Override
    public void onError(Throwable t) {
        // Clearing the collection turns any onNext arriving after the error into a no-op.
        collected = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        onSuccess(collected);
    }

    @Override
    public void cancel() {
        // Cancels the deferred result and the upstream source together.
        super.cancel();
        upstream.cancel();
    }
}
