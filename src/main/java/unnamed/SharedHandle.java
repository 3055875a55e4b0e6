package unnamed;

/**
 * A reference-counted handle on a shared object: a DRM session, or the owner that a posted task
 * works on.
 */
public class SharedHandle {
    public Object owner;
    public int referenceCount = 1;

    /** Drops one reference (at zero the owner is let go) and reports the release to the dispatcher's listeners. */
    public void release(ListenerDispatcher dispatcher) {
        if (referenceCount <= 0) {
            throw new IllegalStateException("Handle already released");
        }
        if (--referenceCount == 0) {
            owner = null;
        }
        if (dispatcher != null) {
            dispatcher.dispatch(listener -> ((DrmEventListener) listener).onDrmSessionReleased());
        }
    }
}
