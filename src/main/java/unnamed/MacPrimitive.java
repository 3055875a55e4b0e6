package unnamed;

/**
 * The MAC primitive that MacKeyManager wraps and produces.
 */
public interface MacPrimitive {
}
