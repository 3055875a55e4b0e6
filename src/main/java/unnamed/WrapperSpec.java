package unnamed;

/**
 * Tink primitive wrapper (second form): wraps a primitive set into one primitive.
 */
public interface WrapperSpec {
    Class primitiveClass();

    Object wrap(KeysetView keyset);

    Class inputPrimitiveClass();
}
