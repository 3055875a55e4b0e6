/*
 * The upstream runs as a task on the dispatcher and sends each value into a Channel, while the
 * collecting thread loops on receive and emits. Channel is a monitor-guarded deque: send waits or
 * drops when full, receive waits while empty. The producer closes the channel when the upstream
 * ends, and receive passes back any failure. When collect leaves for any reason, it cancels the
 * channel, which makes a waiting send throw and stops the upstream.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

/**
 * Runs the upstream flow on the context's dispatcher (DefaultDispatcher when it has none) and
 * hands its values to the collector through a buffer of max(capacity, 1) values; onOverflow says
 * what a full buffer does.
 */
public final class BufferedFlow implements FusibleFlow {
    public final Flow upstream;
    public final ContextSet context;
    public final int capacity;
    public final BufferOverflow onOverflow;

    // The last argument marks the arguments left at their defaults; the values given are used.
    public BufferedFlow(Flow upstream, ContextSet context, int capacity, BufferOverflow onOverflow, int defaults) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onOverflow = onOverflow;
    }

    // A dropping buffer replaces this one's settings; a waiting one adds its capacity.
    @Override
    public Flow fuse(ContextSet context, int capacity, BufferOverflow onBufferOverflow) {
        ContextSet merged = ContextHelper.plus(context, this.context);
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            return new BufferedFlow(upstream, merged, capacity, onBufferOverflow, 0);
        }
        // A buffer of 4 fused with a waiting buffer of 2 gives capacity 6 and keeps this flow's
        // overflow mode.
        return new BufferedFlow(upstream, merged, this.capacity + capacity, onOverflow, 0);
    }

    @Override
    public void collect(FlowCollector collector) {
        // A capacity of 0 or less still gives a channel of size 1, so a value can pass between the
        // threads.
        Channel channel = new Channel(Math.max(capacity, 1), onOverflow);
        Dispatcher dispatcher = (Dispatcher) context.get(Dispatcher.KEY);
        (dispatcher != null ? dispatcher : DefaultDispatcher.INSTANCE).dispatch(context, () -> {
            Throwable failure = null;
            // Any throwable from the upstream is caught and handed to close, so the collecting
            // thread sees it.
            try {
                upstream.collect(channel::send);
            } catch (Throwable e) {
                failure = e;
            }
            // close runs after both normal and failed ends, so receive stops waiting in both
            // cases.
            channel.close(failure);
        });
        try {
            while (true) {
                Object value = channel.receive();
                if (value == Channel.CLOSED) {
                    return;
                }
                // null values travel as NullSurrogate.NULL and are turned back into null here.
                collector.emit(value == NullSurrogate.NULL ? null : value);
            }
        } finally {
            // Whether the loop returns or emit throws, cancel wakes a producer blocked in send,
            // which then throws CancellationException.
            channel.cancel();
        }
    }

    /**
     * All fields are guarded by this object's monitor, and every method that touches them is
     * synchronized.
     */
    private static final class Channel {
        static final Symbol CLOSED = new Symbol("CLOSED");
        final ArrayDeque<Object> values = new ArrayDeque<>();
        final int size;
        final BufferOverflow onOverflow;
        boolean closed;
        boolean cancelled;
        Throwable failure;

        Channel(int size, BufferOverflow onOverflow) {
            this.size = size;
            this.onOverflow = onOverflow;
        }

        synchronized void send(Object value) {
            // Only SUSPEND waits for room. With size 2 and two values queued, DROP_LATEST returns
            // without storing the new value, and DROP_OLDEST removes the head and then adds it.
            while (!cancelled && values.size() >= size && onOverflow == BufferOverflow.SUSPEND) {
                await();
            }
            if (cancelled) {
                throw new CancellationException("The collector stopped");
            }
            if (values.size() >= size) {
                if (onOverflow == BufferOverflow.DROP_LATEST) {
                    return;
                }
                values.pollFirst();
            }
            // ArrayDeque rejects null elements, so null is stored as NullSurrogate.NULL.
            values.addLast(value == null ? NullSurrogate.NULL : value);
            notifyAll();
        }

        // The next value, or CLOSED when the upstream has ended; an upstream failure is rethrown.
        synchronized Object receive() {
            while (values.isEmpty() && !closed) {
                await();
            }
            if (!values.isEmpty()) {
                Object value = values.pollFirst();
                // Taking a value frees room, so a producer waiting in send is woken.
                notifyAll();
                return value;
            }
            // A failure is raised only after all queued values have been received. Unchecked
            // throwables are rethrown as they are; any other kind is wrapped in
            // IllegalStateException.
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            if (failure != null) {
                throw new IllegalStateException(failure);
            }
            return CLOSED;
        }

        synchronized void close(Throwable failure) {
            closed = true;
            // After a cancel, the upstream's CancellationException comes from the collector's own
            // stop, so it is not stored.
            this.failure = cancelled ? null : failure;
            notifyAll();
        }

        synchronized void cancel() {
            cancelled = true;
            values.clear();
            notifyAll();
        }

        /**
         * Must be called while holding the monitor. An interrupt is restored on the thread and
         * ends the wait as a CancellationException.
         */
        private void await() {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CancellationException("Interrupted while waiting for the buffer");
            }
        }
    }
}
