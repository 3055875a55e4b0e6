package unnamed;

/**
 * Tink key template: key type URL, serialized key format and output prefix type.
 */
public final class KeyTemplate {
    public final String typeUrl;
    public final byte[] value;
    public final OutputPrefixType outputPrefixType;

    public KeyTemplate(String typeUrl, byte[] value, OutputPrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value.clone();
        this.outputPrefixType = outputPrefixType;
    }
}
