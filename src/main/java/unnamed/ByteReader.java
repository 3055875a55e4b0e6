package unnamed;

/** Reads big-endian values from a byte array. */
public final class ByteReader extends BitReader {
    public ByteReader(byte[] data) {
        super(data);
    }
}
