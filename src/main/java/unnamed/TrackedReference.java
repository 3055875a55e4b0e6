package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to an active image resource's wrapper, keeping its key and the resource itself
 * so that the resource can be released once the wrapper is collected.
 */
public final class TrackedReference extends WeakReference<Object> {
    public final Object key;
    public ValueHolder resource;

    public TrackedReference(Object key, Object referent, ReferenceQueue<Object> queue, ValueHolder resource) {
        super(referent, queue);
        this.key = key;
        this.resource = resource;
    }
}
