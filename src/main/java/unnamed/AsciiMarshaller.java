package unnamed;

// Turns a header value into its ASCII bytes and back.
public interface AsciiMarshaller {
    byte[] toAsciiBytes(Object value);

    Object parseAsciiBytes(byte[] bytes);
}
