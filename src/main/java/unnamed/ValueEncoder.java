package unnamed;

public interface ValueEncoder {
    /** Starts a structure and returns the encoder for its elements. */
    ValueEncoder beginStructure(m73 descriptor);

    void encodeElement(m73 descriptor, int index, ValueSerializer serializer, Object value);

    void endStructure(m73 descriptor);
}
