/*
 * Wraps a downstream subscriber and runs side-effect hooks for each value, error and completion
 * before forwarding them, then runs afterTerminateHook after either terminal signal. The inherited
 * done flag stops signals once the stream has ended. A hook failure on a value or on completion is
 * handed to fail. When fused (sourceMode nonzero), onNext only wakes the downstream, and the hooks
 * run inside poll instead.
 */
package unnamed;

/** Calls the hooks on each signal, then passes the signal on (rx doOnEach). */
public class PeekSubscriber extends FuseableSubscriber {
    public final ConsumerFn onNextHook;
    public final ConsumerFn onErrorHook;
    public final ActionFn onCompleteHook;
    public final ActionFn afterTerminateHook;

    public PeekSubscriber(Downstream downstream, ValueHandler onNext, ConsumerFn onError, ActionFn onComplete, ActionFn afterTerminate) {
        super(downstream);
        this.onNextHook = onNext;
        this.onErrorHook = onError;
        this.onCompleteHook = onComplete;
        this.afterTerminateHook = afterTerminate;
    }

    @Override
    public void onNext(Object t) {
        if (done) return;
        // In fused mode the value arrives through poll, so only a null wake-up goes downstream and
        // the hook waits for poll.
        if (sourceMode != 0) {
            downstream.onNext(null);
            return;
        }
        try {
            onNextHook.accept(t);
        } catch (Throwable e) {
            fail(e);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination cannot go downstream, so it is handed to
        // ErrorUtils.onUndeliverable.
        if (done) {
            ErrorUtils.onUndeliverable(t);
            return;
        }
        // done is set before the hook runs, so any signal the hook itself triggers is ignored or
        // treated as undeliverable.
        done = true;
        try {
            onErrorHook.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A non-fatal hook failure is attached to the original error instead of replacing it.
            t.addSuppressed(e);
        }
        downstream.onError(t);
        afterTerminate();
    }

    @Override
    public void onComplete() {
        if (done) return;
        try {
            onCompleteHook.run();
        } catch (Throwable e) {
            fail(e);
            return;
        }
        // done is set only after the hook succeeds; if the hook throws, fail takes over and no
        // completion is sent.
        done = true;
        downstream.onComplete();
        afterTerminate();
    }

    /**
     * Runs after the terminal signal has gone downstream, where a failure can no longer reach the
     * subscriber, so non-fatal errors go to onUndeliverable.
     */
    public final void afterTerminate() {
        try {
            afterTerminateHook.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorUtils.onUndeliverable(e);
        }
    }

    /** In fused mode the hooks run as values are polled; a synchronous source ends at null. */
    @Override
    public final Object poll() {
        Object v = qs.poll();
        if (v != null) {
            onNextHook.accept(v);
        } else if (sourceMode == 1) {
            onCompleteHook.run();
            afterTerminate();
        }
        return v;
    }
}
