package unnamed;

public interface ValueEncoder {
    /** Starts a structure and returns the encoder for its elements. */
    ValueEncoder beginStructure(SerialDescriptor descriptor);

    void encodeElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    void endStructure(SerialDescriptor descriptor);
}
