/*
 * Receives upstream signals, keeps values in queue and records done and error, and each signal
 * calls trySchedule, which puts this Runnable on the worker only when the counter moves up from
 * zero. run picks one of three abstract drains from outputFused and sourceMode, and those drains
 * use requested, produced and checkTerminated to pass values and the final signal downstream.
 * upstream and queue are not set by the constructor, so both must be assigned before the first
 * signal arrives.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Queues upstream values and drains them on the worker (rx observeOn). The int counts pending
 * drain calls, so only one drain runs at a time.
 */
public abstract class BaseQueueDrainSubscriber extends AtomicInteger implements FlowSubscriber, QueueSubscription, Runnable {
    public final FlowWorker worker;
    public final int prefetch;
    /** Items polled before prefetch is replenished: three quarters of it. */
    public final int limit;
    public final AtomicLong requested = new AtomicLong();
    public FlowSubscription upstream;
    public SimpleFlowQueue queue;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public int sourceMode;
    public long produced;
    /** The downstream polls the queue itself. */
    public boolean outputFused;

    public BaseQueueDrainSubscriber(FlowWorker worker, int prefetch) {
        this.worker = worker;
        this.prefetch = prefetch;
        // prefetch >> 2 is a quarter rounded down, so prefetch 128 gives limit 96 and prefetch 1
        // gives limit 1.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public final void onNext(Object t) {
        if (done) return;
        // In source mode 2 the value t is not offered to queue; only a drain is scheduled.
        if (sourceMode == 2) {
            trySchedule();
            return;
        }
        // A rejected offer cancels the upstream and becomes a stored error with done set, so the
        // drain ends with onError.
        if (!queue.offer(t)) {
            upstream.cancel();
            error = new IllegalStateException("Queue is full?!");
            done = true;
        }
        trySchedule();
    }

    @Override
    public final void onError(Throwable t) {
        // A terminal signal that comes after done cannot be delivered, so it goes to
        // ErrorUtils.onUndeliverable.
        if (done) {
            ErrorUtils.onUndeliverable(t);
            return;
        }
        error = t;
        done = true;
        trySchedule();
    }

    @Override
    public final void onComplete() {
        if (done) return;
        done = true;
        trySchedule();
    }

    @Override
    public final void request(long n) {
        // Only amounts that pass validation are added to requested and wake the drain.
        if (RequestValidator.validate(n)) {
            RequestHelper.add(requested, n);
            trySchedule();
        }
    }

    @Override
    public final void cancel() {
        if (cancelled) return;
        cancelled = true;
        upstream.cancel();
        worker.dispose();
        // Moving the counter up from zero means no drain is running, so the queue is cleared here,
        // and the raised counter stops trySchedule from scheduling again. If a drain is running,
        // it sees cancelled in checkTerminated and clears the queue itself. A fused downstream
        // polls the queue, so it is left alone.
        if (!outputFused && getAndIncrement() == 0) queue.clear();
    }

    public final void trySchedule() {
        // Nothing here lowers the counter, so the run methods must bring it back to zero, or no
        // later signal can schedule a drain.
        if (getAndIncrement() != 0) return;
        worker.schedule(this);
    }

    @Override
    public final void run() {
        if (outputFused) {
            runBackfused();
        } else if (sourceMode == 1) {
            runSync();
        } else {
            runAsync();
        }
    }

    public abstract void runAsync();

    public abstract void runBackfused();

    public abstract void runSync();

    /** True when the drain must stop: cancelled, failed, or done with the queue empty. */
    public final boolean checkTerminated(boolean d, boolean empty, Subscriber a) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        if (!d) return false;
        Throwable e = error;
        // An error is delivered as soon as d is true, even with values still queued, which are
        // cleared; completion waits until empty is also true.
        if (e != null) {
            // Setting cancelled makes every later check return true at once.
            cancelled = true;
            queue.clear();
            a.onError(e);
            worker.dispose();
            return true;
        }
        if (empty) {
            cancelled = true;
            a.onComplete();
            worker.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final int requestFusion(int mode) {
        // For example, mode 3 has bit 2 set and gets 2 back, while mode 1 gets 0, meaning no
        // fusion.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean offer(Object v) {
        // The downstream may only poll and clear this view; it never adds values.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
