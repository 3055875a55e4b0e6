package unnamed;

/**
 * Key serializer of a Tink key type: the key class that it serializes.
 */
public final class KeySerializer {
    public final Class keyClass;

    public KeySerializer(Class keyClass) {
        this.keyClass = keyClass;
    }
}
