/*
 * Filters values for a Subscriber through the predicate, both when values are pushed (onNext and
 * tryOnNext) and when they are pulled (poll). The done, sourceMode, qs, upstream and downstream
 * state comes from FuseableSubscriber.
 */
package unnamed;

public final class FilterSubscriber extends FuseableSubscriber implements ConditionalSubscriber {


    public final Predicate predicate;

    public FilterSubscriber(Subscriber downstream, Predicate predicate) {
        super(downstream);
        this.predicate = predicate;
    }

    @Override
    public final void onNext(Object t) {
        if (!tryOnNext(t)) {
            // A value that was dropped is replaced by a request for one more, so downstream demand
            // is not lost.
            upstream.request(1L);
        }
    }

    @Override
    public final boolean tryOnNext(Object t) {
        if (done) {
            return false;
        }

        if (sourceMode != 0) {
            // When sourceMode is nonzero, this null only tells downstream to drain through poll,
            // and poll does the filtering.
            downstream.onNext(null);
            return true;
        }

        boolean passed;

        try {
            passed = predicate.test(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            // Returning true after an error keeps onNext from requesting more from the cancelled
            // upstream.
            return true;
        }

        if (passed) {
            downstream.onNext(t);
        }

        return passed;
    }

    @Override
    public final Object poll() {
        QueueSubscription qs = this.qs;
        for (;;) {
            Object v = qs.poll();
            if (v == null || predicate.test(v)) {
                return v;
            }
            // Each rejected value is made up with one more request only when sourceMode is 2.
            if (sourceMode == 2) {
                qs.request(1L);
            }
        }
    }
}
