/*
 * Joins an array of promises into one promise that completes after all of them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Promises {
    private Promises() {}

    /** Completes when every task has completed; fails with the first failure among them. */
    public static Promise whenAll(Promise[] tasks) {
        Promise all = new Promise();
        // Counts down once per completed task, and the task that brings the count to zero
        // completes the joined promise.
        AtomicInteger left = new AtomicInteger(tasks.length);
        // With an empty array no callback would ever fire, so the joined promise succeeds at once.
        if (tasks.length == 0) {
            all.complete(null, null);
        }
        for (Promise task : tasks) {
            task.whenComplete(() -> {
                if (left.decrementAndGet() == 0) {
                    Exception failure = null;
                    // Scans the tasks in array order, so the reported failure is the one with the
                    // lowest index, not the earliest in time.
                    for (Promise t : tasks) {
                        if (failure == null) {
                            failure = t.getException();
                        }
                    }
                    all.complete(null, failure);
                }
            });
        }
        return all;
    }
}
