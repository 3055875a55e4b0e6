package unnamed;

/** A serializer: b decodes a value, c is its descriptor, d encodes a value. */
public interface us1 {
    Object b(ag0 decoder);

    m73 c();

    void d(rg3 encoder, Object value);
}
