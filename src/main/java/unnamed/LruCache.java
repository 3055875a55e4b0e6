package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache bounded by the total getSize of its items; evicted items go to
 * onItemEvicted.
 */
public abstract class LruCache {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    private long currentSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public abstract int getSize(Object item);

    public abstract void onItemEvicted(Object key, Object item);

    /** Returns the item that was stored under key before. An item too big for the cache is evicted at once. */
    public synchronized Object put(Object key, Object item) {
        int size = getSize(item);
        if (size >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += size;
        }
        Object old = entries.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }
        while (currentSize > maxSize) {
            Iterator<Map.Entry<Object, Object>> eldest = entries.entrySet().iterator();
            Map.Entry<Object, Object> entry = eldest.next();
            eldest.remove();
            currentSize -= getSize(entry.getValue());
            onItemEvicted(entry.getKey(), entry.getValue());
        }
        return old;
    }
}
