/*
 * Converts values to and from encoded form, described by its descriptor.
 */
package unnamed;

/** A serializer. */
public interface KSerializer {
    Object deserialize(StringDecoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(StringEncoder encoder, Object value);
}
