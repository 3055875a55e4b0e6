package unnamed;

// Gated tasks run one at a time, each while lock is held.
public final class TaskGate {
    public final Object lock = new Object();

    // Throws unless the calling thread holds lock.
    public void check() {
        if (!Thread.holdsLock(lock)) {
            throw new IllegalStateException("TaskGate lock is not held");
        }
    }
}
