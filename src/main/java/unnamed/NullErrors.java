package unnamed;

/** Throws for a required value that is null. */
public final class NullErrors {
    private NullErrors() {}

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
