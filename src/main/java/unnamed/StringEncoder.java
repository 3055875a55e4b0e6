package unnamed;

/** An encoder of single values. */
public interface StringEncoder {
    /** Writes a string value. */
    void encodeString(String value);
}
