/*
 * Converts a value to and from its encoded form, as its type descriptor describes.
 */
package unnamed;

public interface ObjectSerializer extends ValueSerializer {
    Object deserialize(ValueDecoder decoder);

    @Override
    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);
}
