package unnamed;

/**
 * The primitive that MessageFactory wraps and produces.
 */
public interface WrappedPrimitive {
}
