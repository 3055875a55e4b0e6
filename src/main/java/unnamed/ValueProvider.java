package unnamed;

/**
 * Provides a value. Component providers implement get(), Play-Core providers implement provide();
 * each implementer writes one of the two and the other one calls it.
 */
public interface ValueProvider {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
