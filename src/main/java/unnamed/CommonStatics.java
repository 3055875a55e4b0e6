package unnamed;

/** Shared static helpers. */
public final class CommonStatics {
    private CommonStatics() {}

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
