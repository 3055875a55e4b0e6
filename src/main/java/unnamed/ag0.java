package unnamed;

/** A decoder of single values. */
public interface ag0 {
    /** Reads a string value. */
    String w();
}
