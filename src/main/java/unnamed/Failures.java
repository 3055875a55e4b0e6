package unnamed;

/** Throws the plain exception of a failed check, without a message. */
public final class Failures {
    private Failures() {}

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
