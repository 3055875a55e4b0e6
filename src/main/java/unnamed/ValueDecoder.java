package unnamed;

public interface ValueDecoder {
    /** Starts a structure and returns the decoder for its elements. */
    StructureDecoder beginStructure(SerialDescriptor descriptor);

    /** Reads element index with the serializer; previous is the value read before, or null. */
    Object decodeElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object previous);
}
