package unnamed;

/**
 * Parameters parser of a Tink key type: the type URL whose key formats it reads.
 */
public final class ParametersParser {
    public final Bytes typeUrl;

    public ParametersParser(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
