package unnamed;

/**
 * Parameters serializer of a Tink key type: the parameters class that it serializes.
 */
public final class KeyManagerImpl {
    public final Class parametersClass;

    public KeyManagerImpl(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
