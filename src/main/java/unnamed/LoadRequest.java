package unnamed;

/**
 * What a model loader gives for a model: the cache key and the fetcher that loads the data.
 */
public final class LoadRequest {
    public final CacheKey key;
    public final Object fetcher;

    public LoadRequest(CacheKey key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
