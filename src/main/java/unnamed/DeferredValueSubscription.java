package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subscription that emits one value that arrives later, once it is also requested
 * (rx DeferredScalarSubscription). States: 0 nothing yet, 1 value waits for a request, 2 request
 * waits for the value, 3 emitted, 4 cancelled; fused: 8 empty, 16 value ready, 32 consumed.
 */
public class DeferredValueSubscription extends AtomicInteger implements FusedSubscription {
    public final FlowSubscriber downstream;
    public Object value;

    public DeferredValueSubscription(FlowSubscriber downstream) {
        this.downstream = downstream;
    }

    /** The value has arrived: emits it with completion now if requested, otherwise on request. */
    public final void onSuccess(Object v) {
        int state = get();
        for (;;) {
            if (state == 8) {
                value = v;
                lazySet(16);
                emit(v);
                return;
            }
            if ((state & ~2) != 0) return;
            if (state == 2) {
                lazySet(3);
                emit(v);
                return;
            }
            value = v;
            if (compareAndSet(0, 1)) return;
            state = get();
            if (state == 4) {
                value = null;
                return;
            }
        }
    }

    private void emit(Object v) {
        downstream.onNext(v);
        if (get() != 4) downstream.onComplete();
    }

    @Override
    public void request(long count) {
        if (!RequestValidator.validate(count)) return;
        for (;;) {
            int state = get();
            if ((state & ~1) != 0) return;
            if (state == 1) {
                if (compareAndSet(1, 3)) {
                    Object v = value;
                    if (v != null) {
                        value = null;
                        emit(v);
                    }
                }
                return;
            }
            if (compareAndSet(0, 2)) return;
        }
    }

    @Override
    public void cancel() {
        set(4);
        value = null;
    }

    @Override
    public final int requestFusion(int mode) {
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final Object poll() {
        if (get() != 16) return null;
        lazySet(32);
        Object v = value;
        value = null;
        return v;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
