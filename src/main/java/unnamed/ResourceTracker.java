/*
 * An LRU cache that weighs each entry by its ValueHolder size and hands evicted entries back to
 * the engine's recycler.
 */
package unnamed;

public final class ResourceTracker extends LruCache {
    public ResourceEngine cache;

    @Override
    public final int getSize(Object item) {
        ValueHolder valueHolder = (ValueHolder) item;
        // A null entry weighs 1.
        if (valueHolder == null) {
            return 1;
        }
        return valueHolder.size();
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        ValueHolder valueHolder = (ValueHolder) item;
        ResourceEngine engine = this.cache;
        // Until cache is set, evicted holders are dropped without being recycled.
        if (engine != null && valueHolder != null) {
            engine.recycler.recycle(valueHolder, true);
        }
    }

    /**
     * maxSize is in the same units that getSize returns.
     */
    public ResourceTracker(long maxSize) {
        super(maxSize);
    }
}
