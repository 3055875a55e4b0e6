package unnamed;

public final class Failures {
    private Failures() {}

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
