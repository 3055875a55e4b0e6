package unnamed;

/**
 * Turns loaded bytes into the data class that a byte-array loader gives.
 */
public interface ByteArrayConverter {
    Class getDataClass();

    Object wrapBytes(byte[] bytes);
}
