/*
 * Subscription that delivers one fixed value and then completes, either on request or through
 * fused polling. Its integer state is 0 before the value is taken, 1 once it is taken or cleared,
 * and 2 after cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription extends AtomicInteger implements FusedSubscription {

    public final Downstream downstream;

    public final Object value;

    public ScalarSubscription(Downstream downstream, Object value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final void request(long count) {
        // The compareAndSet from 0 lets only the first valid request emit the value. Completion is
        // skipped if cancel ran during onNext.
        if (RequestValidator.validate(count) && compareAndSet(0, 1)) {
            Object value = this.value;
            Downstream downstream = this.downstream;
            downstream.onNext(value);
            if (get() != 2) {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only synchronous fusion (1) is offered, and only when it is asked for.
        return mode & 1;
    }

    @Override
    public final boolean isEmpty() {
        // Any state other than 0 means the value is already gone or the subscription is cancelled,
        // which is also why poll then returns null.
        return get() != 0;
    }

    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }
}
