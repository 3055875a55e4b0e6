package unnamed;

// An immutable byte string; INSTANCE is the empty one.
public final class ByteStringSupport {
    public static final ByteStringSupport INSTANCE = new ByteStringSupport(new byte[0]);

    public final byte[] data;

    public ByteStringSupport(byte[] data) {
        this.data = data;
    }
}
