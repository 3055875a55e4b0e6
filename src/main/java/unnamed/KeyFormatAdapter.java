package unnamed;

/**
 * Parameters parser of a Tink key type: the type URL whose key formats it reads.
 */
public final class KeyFormatAdapter {
    public final Bytes typeUrl;

    public KeyFormatAdapter(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
