package unnamed;

/**
 * Resets a pooled object before it goes back to its pool.
 */
public interface ListResetter {
    void reset(Object pooled);
}
