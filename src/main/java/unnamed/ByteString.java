package unnamed;

// An immutable byte string; INSTANCE is the empty one.
public final class ByteString {
    public static final ByteString INSTANCE = new ByteString(new byte[0]);

    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
