/*
 * Drains an upstream into a conditional parent subscriber on a worker. onSubscribe asks a fusable
 * source for mode 7. It keeps sync mode 1 (the queue is complete, so nothing is requested), async
 * mode 2 (it requests prefetch), or else makes its own ArrayFlowQueue of prefetch size and
 * requests prefetch. The base class chooses runSync, runAsync or runBackfused and supplies
 * requested, produced, the missed-work counter and limit. Emitted counts polled items toward the
 * next replenishment.
 */
package unnamed;

public final class QueueDrainSubscriber extends BaseQueueDrainSubscriber {
    public final ConditionalFlowSubscriber parent;

    public long emitted;

    public QueueDrainSubscriber(ConditionalFlowSubscriber parent, FlowWorker worker, int prefetch) {
        super(worker, prefetch);
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(FlowSubscription s) {
        if (SubscriptionChecks.validate(upstream, s)) {
            upstream = s;
            if (s instanceof FusedQueueSubscription) {
                FusedQueue qs = (FusedQueueSubscription) s;
                // Requests fusion mode 7, and anything other than 1 or 2 falls through to a
                // private queue.
                int m = qs.requestFusion(7);
                // 1: synchronous fusion
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    done = true;
                    parent.onSubscribe(this);
                    return;
                }
                // 2: asynchronous fusion
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;
                    parent.onSubscribe(this);
                    s.request(prefetch);
                    return;
                }
            }
            queue = new ArrayFlowQueue(prefetch);
            parent.onSubscribe(this);
            s.request(prefetch);
        }
    }

    @Override
    public final void runAsync() {
        ConditionalFlowSubscriber p = parent;
        SimpleFlowQueue q = queue;
        long e = produced;
        // e counts items the parent accepted against requested, while c counts every item polled
        // for replenishment, including ones tryOnNext rejected.
        long c = emitted;

        int missed = 1;
        for (;;) {
            long r = requested.get();

            while (e != r) {
                boolean empty;

                boolean d = done;
                Object v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    CommonStatics.throwIfFatal(ex);
                    // A failed poll cancels upstream, clears the queue, reports the error and
                    // stops the worker.
                    cancelled = true;
                    upstream.cancel();
                    q.clear();
                    p.onError(ex);
                    worker.dispose();
                    return;
                }
                empty = v == null;

                if (checkTerminated(d, empty, p)) {
                    return;
                }
                if (empty) {
                    break;
                }

                if (p.tryOnNext(v)) {
                    e++;
                }

                // Upstream gets more only in batches. For example, with limit 12, after 12 polled
                // items c returns to 0 and 12 more are requested.
                if (++c == limit) {
                    upstream.request(c);
                    c = 0L;
                }
            }

            if (e == r) {
                if (checkTerminated(done, q.isEmpty(), p)) {
                    return;
                }
            }

            // Work-missing loop: if more signals arrived during the drain, it loops again, and
            // otherwise it saves e and c and subtracts the handled amount.
            int w = get();
            if (missed == w) {
                produced = e;
                emitted = c;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                missed = w;
            }
        }
    }

    @Override
    public final void runBackfused() {
        int missed = 1;

        for (;;) {
            if (cancelled) {
                return;
            }

            boolean d = done;

            // onNext(null) tells the fused downstream to poll, and the items themselves flow
            // through poll.
            parent.onNext(null);

            if (d) {
                cancelled = true;
                Throwable e = error;
                if (e != null) {
                    parent.onError(e);
                } else {
                    parent.onComplete();
                }
                worker.dispose();
                return;
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void runSync() {
        ConditionalFlowSubscriber p = parent;
        SimpleFlowQueue q = queue;
        long e = produced;

        int missed = 1;
        for (;;) {
            long r = requested.get();

            while (e != r) {
                Object v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    CommonStatics.throwIfFatal(ex);
                    cancelled = true;
                    upstream.cancel();
                    p.onError(ex);
                    worker.dispose();
                    return;
                }

                if (cancelled) {
                    return;
                }

                // In sync mode a null poll means the source is exhausted, so it completes.
                if (v == null) {
                    cancelled = true;
                    p.onComplete();
                    worker.dispose();
                    return;
                }

                if (p.tryOnNext(v)) {
                    e++;
                }
            }

            if (cancelled) {
                return;
            }

            // Even with no outstanding demand, an empty synchronous queue is treated as complete.
            if (q.isEmpty()) {
                cancelled = true;
                p.onComplete();
                worker.dispose();
                return;
            }

            int w = get();
            if (missed == w) {
                produced = e;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                missed = w;
            }
        }
    }

    @Override
    public final Object poll() {
        Object v = queue.poll();
        // Replenishes upstream for fused consumers, except in sync mode, where the source needs no
        // requests.
        if (v != null && sourceMode != 1) {
            long c = emitted + 1;
            if (c == limit) {
                emitted = 0L;
                upstream.request(c);
            } else {
                emitted = c;
            }
        }
        return v;
    }
}
