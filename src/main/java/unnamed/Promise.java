/*
 * Extends PendingTask so that work can run on a chosen executor once the task completes.
 * continueWith returns a new Promise that completes with the continuation's result, or fails with
 * whatever the continuation throws; addListener only observes.
 */
package unnamed;

import java.util.concurrent.Executor;

// A task with chained continuations and completion listeners.
public class Promise extends PendingTask {

    public Promise continueWith(Executor executor, TaskContinuation continuation) {
        Promise next = new Promise();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.complete(continuation.then(this), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    public Promise addListener(Executor executor, TaskCallback callback) {
        whenComplete(() -> executor.execute(() -> callback.onComplete(this)));
        return this;
    }
}
