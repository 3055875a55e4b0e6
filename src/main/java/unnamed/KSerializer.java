package unnamed;

/** A serializer: deserialize decodes a value, getDescriptor is its descriptor, serialize encodes a value. */
public interface KSerializer {
    Object deserialize(StringDecoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(StringEncoder encoder, Object value);
}
