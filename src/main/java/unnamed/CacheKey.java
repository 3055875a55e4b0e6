package unnamed;

/**
 * Cache key of a loaded model (a Uri, a resource id, ...).
 */
public final class CacheKey {
    public final Object model;

    public CacheKey(Object model) {
        this.model = model;
    }
}
