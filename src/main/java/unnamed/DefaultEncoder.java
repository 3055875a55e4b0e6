package unnamed;

// The encoder used for types that have no encoder of their own.
public final class DefaultEncoder {
    public static final DefaultEncoder INSTANCE = new DefaultEncoder();

    private DefaultEncoder() {}
}
