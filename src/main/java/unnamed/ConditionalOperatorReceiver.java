package unnamed;

import java.util.Objects;

/** For a conditional receiver: kind 0 maps each value with a ValueMapper, kind 1 filters with a ValueFilter. */
public final class ConditionalOperatorReceiver extends FuseableSubscriber implements ConditionalReceiver {
    public final Object function;
    public final int kind;

    public ConditionalOperatorReceiver(ConditionalReceiver downstream, Object function, int kind) {
        super(downstream);
        this.function = function;
        this.kind = kind;
    }

    private Object map(Object t) {
        return Objects.requireNonNull(((ValueMapper) function).apply(t), "The mapper function returned a null value.");
    }

    @Override
    public void onNext(Object t) {
        switch (kind) {
            case 0:
                if (done) return;
                if (sourceMode != 0) {
                    downstream.onNext(null);
                    return;
                }
                Object v;
                try {
                    v = map(t);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                downstream.onNext(v);
                return;
            default:
                // A dropped value used up one unit of demand, so one more is requested.
                if (!tryOnNext(t)) upstream.request(1L);
        }
    }

    @Override
    public boolean tryOnNext(Object t) {
        if (done) return false;
        ConditionalReceiver receiver = (ConditionalReceiver) downstream;
        if (sourceMode != 0) return receiver.tryOnNext(null);
        Object v;
        try {
            if (kind == 0) {
                v = map(t);
            } else {
                if (!((ValueFilter) function).test(t)) return false;
                v = t;
            }
        } catch (Throwable e) {
            fail(e);
            return true;
        }
        return receiver.tryOnNext(v);
    }

    @Override
    public Object poll() {
        for (;;) {
            Object v = qs.poll();
            if (v == null) return null;
            if (kind == 0) return map(v);
            if (((ValueFilter) function).test(v)) return v;
            if (sourceMode == 2) qs.request(1L);
        }
    }
}
