package unnamed;

/** The outcome of one request: whether it was served from the cache. */
public interface RequestStat {
    boolean isHit();
}
