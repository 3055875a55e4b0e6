/*
 * Sits between an upstream and a downstream receiver, forwarding only the values the filter
 * accepts.
 */
package unnamed;

/** Passes on the values that pass the filter; each dropped one is replaced by a request (rx filter). */
public final class FilteringReceiver extends FuseableSubscriber implements Receiver, ConditionalSubscriber {
    public final ValueFilter filter;

    public FilteringReceiver(Receiver downstream, ValueFilter filter) {
        super(downstream);
        this.filter = filter;
    }

    @Override
    public void onNext(Object t) {
        // A rejected value used up one unit of demand, so one more is requested to keep the
        // downstream's count intact.
        if (!tryOnNext(t)) upstream.request(1L);
    }

    @Override
    public boolean tryOnNext(Object t) {
        if (done) return false;
        // With a nonzero sourceMode the value is not tested here; downstream gets null and true is
        // returned.
        if (sourceMode != 0) {
            downstream.onNext(null);
            return true;
        }
        boolean passed;
        try {
            passed = filter.test(t);
        } catch (Throwable e) {
            // A throwing filter ends the stream through fail, and returning true stops onNext from
            // requesting more.
            fail(e);
            return true;
        }
        if (passed) downstream.onNext(t);
        return passed;
    }

    @Override
    public Object poll() {
        for (;;) {
            Object v = qs.poll();
            if (v == null || filter.test(v)) return v;
            // When sourceMode is 2, each value poll rejects is replaced by one request; the loop
            // ends on the first passing value or on null.
            if (sourceMode == 2) qs.request(1L);
        }
    }
}
