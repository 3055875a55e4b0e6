/*
 * Holds a single outcome in the volatile value field. One compare-and-set stores it, so the first
 * of set, setException or cancel wins and later calls return false. Completing then drains the
 * waiter stack, unparking each blocked thread, and takes the listener stack, reversing it to run
 * listeners on their executors. value and both stacks change only through ATOMIC_HELPER, which is
 * either field updaters or, if those cannot be built when the class loads, EmptyComponent.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future completed once by set, setException or cancel (guava AbstractFuture). Blocked getters
 * wait in a lock-free stack of WaiterNodes; listeners run in the order added once it is done.
 */
public abstract class BaseFuture implements ListenableFuture {
    public static final AbstractComponent ATOMIC_HELPER;
    /**
     * Stored for a null result, because a null value means pending. report and toString map it
     * back to null.
     */
    private static final Object NULL = new Object();

    static {
        AbstractComponent helper;
        try {
            // Each updater names its volatile field by string, so renaming thread, next, waiters,
            // listeners or value makes this throw and drops to EmptyComponent.
            helper = new UpdaterAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, WaiterNode.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, ListenerNode.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value"));
        } catch (Throwable t) {
            // Field updaters can be refused at run time; locking on the future works everywhere.
            helper = new EmptyComponent();
        }
        ATOMIC_HELPER = helper;
    }

    /** null while pending, then the result (NULL for null) or a Failure. */
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;

    /** An exception or a cancellation stored as the outcome. */
    static final class Failure {
        final Throwable cause;
        final boolean cancelled;

        Failure(Throwable cause, boolean cancelled) {
            this.cause = cause;
            this.cancelled = cancelled;
        }
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable cause) {
        // A null cause is refused up front, so a Failure always has a cause for report to wrap.
        if (cause == null) throw new NullPointerException("cause");
        return complete(new Failure(cause, false));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored. cancel succeeds only while the future is pending, and
        // onCancelled runs only in that case.
        if (!complete(new Failure(new CancellationException("Future.cancel() was called."), true))) {
            return false;
        }
        onCancelled();
        return true;
    }

    /** Called once after a successful cancel; a subclass that owns running work stops it here. */
    public void onCancelled() {
        // the base future owns no work of its own
    }

    /** Extra detail for toString while the future is pending; null adds none. */
    public String pendingToString() {
        return null;
    }

    @Override
    public boolean isCancelled() {
        Object v = value;
        return v instanceof Failure && ((Failure) v).cancelled;
    }

    @Override
    public boolean isDone() {
        // Any stored outcome counts as done, including a failure or a cancellation.
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            // await with timed false never throws TimeoutException, so this wrap cannot be
            // reached.
            return await(false, 0L);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A timeout of zero or less pushes a waiter node and throws TimeoutException on the next
        // pass if the future is still pending.
        return await(true, unit.toNanos(timeout));
    }

    private Object await(boolean timed, long nanos) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once. left is recomputed each pass, so spurious wakeups do not
        // lengthen the wait.
        long deadline = System.nanoTime() + nanos;
        WaiterNode node = null;
        while (true) {
            Object v = value;
            // Every pass re-reads value first, so any wakeup from complete, a spurious wakeup or
            // an expired park lands here.
            if (v != null) return report(v);
            if (Thread.interrupted()) {
                // Nulling the node's thread leaves the node in the stack, but complete then skips
                // unparking it.
                if (node != null) ATOMIC_HELPER.putThread(node, null);
                throw new InterruptedException();
            }
            if (node == null) {
                WaiterNode head = waiters;
                // While the head is the TOMBSTONE marker, no node is pushed and the loop spins
                // back to re-read value.
                if (head == WaiterNode.TOMBSTONE) continue;
                WaiterNode candidate = new WaiterNode(Thread.currentThread());
                ATOMIC_HELPER.putNext(candidate, head);
                // A lost compare-and-set leaves node null, so the next pass re-reads the head and
                // pushes a fresh candidate.
                if (ATOMIC_HELPER.casWaiters(this, head, candidate)) node = candidate;
                continue;
            }
            if (!timed) {
                LockSupport.park(this);
                continue;
            }
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                ATOMIC_HELPER.putThread(node, null);
                throw new TimeoutException("Waited " + nanos + " ns for " + this);
            }
            LockSupport.parkNanos(this, left);
        }
    }

    private static Object report(Object v) throws ExecutionException {
        if (v instanceof Failure) {
            Failure failure = (Failure) v;
            // A cancellation rethrows the stored CancellationException itself, while other
            // failures are wrapped in ExecutionException.
            if (failure.cancelled) throw (CancellationException) failure.cause;
            throw new ExecutionException(failure.cause);
        }
        return v == NULL ? null : v;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // A listener is pushed onto a stack until the head becomes ListenerNode.TOMBSTONE. After
        // that it runs at once on its executor.
        ListenerNode old = listeners;
        if (old != ListenerNode.TOMBSTONE) {
            ListenerNode node = new ListenerNode(listener, executor);
            do {
                node.next = old;
                if (ATOMIC_HELPER.casListeners(this, old, node)) return;
                old = listeners;
            } while (old != ListenerNode.TOMBSTONE);
        }
        execute(listener, executor);
    }

    private boolean complete(Object outcome) {
        // A losing call returns false here without waking waiters or running listeners.
        if (!ATOMIC_HELPER.casValue(this, null, outcome)) return false;
        // Nodes whose thread was nulled by an interrupt or a timeout are skipped.
        for (WaiterNode w = ATOMIC_HELPER.gasWaiters(this); w != null; w = w.next) {
            Thread t = w.thread;
            if (t != null) {
                ATOMIC_HELPER.putThread(w, null);
                LockSupport.unpark(t);
            }
        }
        // The stack holds the newest listener first; reverse it so listeners run in order added.
        ListenerNode reversed = null;
        // For example, listeners added A, B, C sit on the stack as C, B, A, and this loop rebuilds
        // the list as A, B, C.
        for (ListenerNode n = ATOMIC_HELPER.gasListeners(this); n != null; ) {
            ListenerNode next = n.next;
            n.next = reversed;
            reversed = n;
            n = next;
        }
        for (; reversed != null; reversed = reversed.next) execute(reversed.task, reversed.executor);
        return true;
    }

    private static void execute(Runnable task, Executor executor) {
        // A throwing executor is logged at SEVERE and swallowed, so the remaining listeners in
        // complete still run.
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            Logger.getLogger(BaseFuture.class.getName()).log(Level.SEVERE,
                    "RuntimeException while executing runnable " + task + " with executor " + executor, e);
        }
    }

    @Override
    public String toString() {
        Object v = value;
        String state;
        if (v == null) {
            // For example, a failed future prints its class, its hash and status=FAILURE with the
            // cause in brackets.
            String info = pendingToString();
            state = info == null ? "PENDING" : "PENDING, info=[" + info + "]";
        } else if (v instanceof Failure) {
            Failure f = (Failure) v;
            state = f.cancelled ? "CANCELLED" : "FAILURE, cause=[" + f.cause + "]";
        } else {
            state = "SUCCESS, result=[" + (v == NULL ? null : v) + "]";
        }
        return getClass().getName() + "@" + Integer.toHexString(hashCode()) + "[status=" + state + "]";
    }
}
