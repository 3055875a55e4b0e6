package unnamed;

/** Throws for an index out of range. */
public final class IndexErrors {
    private IndexErrors() {}

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
