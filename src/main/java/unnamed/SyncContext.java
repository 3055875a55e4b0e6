package unnamed;

// A channel's serial context: code is in it while it holds this object's lock.
public final class SyncContext {
    public void throwIfNotInContext() {
        if (!Thread.holdsLock(this)) {
            throw new IllegalStateException("Not called from the SynchronizationContext");
        }
    }
}
