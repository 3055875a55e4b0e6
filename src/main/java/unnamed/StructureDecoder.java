package unnamed;

public interface StructureDecoder {
    /** The index of the next element, or -1 when the structure has no more. */
    int decodeElementIndex(SerialDescriptor descriptor);

    void endStructure(SerialDescriptor descriptor);
}
