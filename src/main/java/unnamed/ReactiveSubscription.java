/*
 * Per-subscriber demand counter whose AtomicLong value holds the outstanding requests.
 * Long.MIN_VALUE marks cancellation and Long.MAX_VALUE marks unbounded demand. cancel and request
 * both ask the parent group, when one is set, to drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ReactiveSubscription extends AtomicLong implements DemandHandle {

    public final Downstream downstream;

    public long emitted;

    public volatile SubscriberGroup parent;

    public ReactiveSubscription(Downstream downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        // The plain read skips the write when already cancelled, and getAndSet lets only one
        // caller go on to remove this subscription from the parent.
        if (get() == Long.MIN_VALUE || getAndSet(Long.MIN_VALUE) == Long.MIN_VALUE) {
            return;
        }
        SubscriberGroup parent = this.parent;
        if (parent != null) {
            parent.remove(this);
            parent.drain();
        }
    }

    @Override
    public final void request(long count) {
        if (RequestValidator.validate(count)) {
            long current = Long.MAX_VALUE;
            do {
                current = get();
                // Cancelled or unbounded values are left unchanged, but the parent is still asked
                // to drain afterward.
                if (current == Long.MIN_VALUE || current == Long.MAX_VALUE) {
                    break;
                }
            } while (!compareAndSet(current, RequestHelper.addCap(current, count)));
            SubscriberGroup parent = this.parent;
            if (parent != null) {
                parent.drain();
            }
        }
    }
}
