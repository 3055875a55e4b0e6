package unnamed;

/**
 * Key serializer of a Tink key type: the key class that it serializes.
 */
public final class PrimitiveRegistration {
    public final Class keyClass;

    public PrimitiveRegistration(Class keyClass) {
        this.keyClass = keyClass;
    }
}
