package unnamed;

/** A serializer: b decodes a value, c is its descriptor, d encodes a value. */
public interface KSerializer {
    Object b(StringDecoder decoder);

    SerialDescriptor c();

    void d(StringEncoder encoder, Object value);
}
