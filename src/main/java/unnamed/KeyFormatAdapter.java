package unnamed;

/**
 * Parameters parser of a Tink key type: the type URL whose key formats it reads.
 */
public final class KeyFormatAdapter {
    public final KeyType typeUrl;

    public KeyFormatAdapter(KeyType typeUrl) {
        this.typeUrl = typeUrl;
    }
}
