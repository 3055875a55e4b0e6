package unnamed;

/**
 * Parameters serializer of a Tink key type: the parameters class that it serializes.
 */
public final class ParametersSerializer {
    public final Class parametersClass;

    public ParametersSerializer(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
