package unnamed;

/** An encoder of single values. */
public interface rg3 {
    /** Writes a string value. */
    void r(String value);
}
