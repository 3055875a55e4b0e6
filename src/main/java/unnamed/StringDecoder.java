package unnamed;

/** A decoder of single values. */
public interface StringDecoder {
    /** Reads a string value. */
    String decodeString();
}
