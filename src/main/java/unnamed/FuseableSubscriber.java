package unnamed;

/**
 * Base of an operator between an upstream subscription and a downstream subscriber; it passes
 * fusion through to a fusable upstream (rx BasicFuseableSubscriber).
 */
public abstract class FuseableSubscriber implements FlowSubscriber, QueueSubscription {
    public final Subscriber downstream;
    public FlowSubscription upstream;
    /** The upstream as a fusable queue, or null. */
    public QueueSubscription qs;
    public boolean done;
    /** The fusion mode granted by the upstream: 0 none, 1 synchronous, 2 asynchronous. */
    public int sourceMode;

    public FuseableSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionChecks.validate(upstream, s)) {
            upstream = s;
            if (s instanceof QueueSubscription) qs = (QueueSubscription) s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorUtils.onUndeliverable(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    /** A callback threw: cancels upstream and fails downstream. */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    @Override
    public void onComplete() {
        if (done) return;
        done = true;
        downstream.onComplete();
    }

    /** Asks the upstream for the same mode; a boundary request (4) is refused. */
    @Override
    public int requestFusion(int mode) {
        QueueSubscription q = qs;
        if (q == null || (mode & 4) != 0) return 0;
        int granted = q.requestFusion(mode);
        if (granted != 0) sourceMode = granted;
        return granted;
    }

    @Override
    public void request(long count) {
        upstream.request(count);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        return qs.isEmpty();
    }

    @Override
    public void clear() {
        qs.clear();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
