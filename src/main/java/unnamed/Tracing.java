package unnamed;

public final class Tracing {
    private Tracing() {}

    public static TraceImpl impl;

    // Sets up the back end on first use.
    public static synchronized void init() {
        if (impl == null) {
            impl = new TraceImpl();
        }
    }
}
