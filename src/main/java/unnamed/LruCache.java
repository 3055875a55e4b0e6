package unnamed;

/**
 * Base of a least-recently-used cache bounded by maxSize: getSize sizes an item, onItemEvicted
 * takes an evicted one.
 */
public abstract class LruCache {
    public final long maxSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public abstract int getSize(Object item);

    public abstract void onItemEvicted(Object key, Object item);
}
