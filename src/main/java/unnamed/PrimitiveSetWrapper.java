package unnamed;

/**
 * The primitive of a whole keyset, as built by MessageFactory.
 */
public final class PrimitiveSetWrapper implements WrappedPrimitive {
    public final KeysetView keyset;

    public PrimitiveSetWrapper(KeysetView keyset) {
        this.keyset = keyset;
    }
}
