package unnamed;

import java.util.concurrent.CountDownLatch;

// Signals that a task has ended; waiters await done.
public final class TaskCompletion {
    public final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }
}
