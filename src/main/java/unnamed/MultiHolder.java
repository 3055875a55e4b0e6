package unnamed;

import java.util.Map;

/**
 * Two held objects. Image loading (active resources): primary = the ReferenceQueue of
 * TrackedReferences, secondary = the map of active references by key. Media (progressive period
 * extractor holder): primary = the extractor in use.
 */
public final class MultiHolder {
    public Object primary;
    public Object secondary;

    /** Drops a collected reference from the active map and recycles its resource. */
    public void process(TrackedReference reference) {
        synchronized (this) {
            Map active = (Map) secondary;
            if (active != null) {
                active.remove(reference.key, reference);
            }
        }
        ValueHolder resource = reference.resource;
        reference.resource = null;
        if (resource != null) {
            resource.reset();
        }
    }
}
