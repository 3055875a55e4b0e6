package unnamed;

// Tells a pooling-container listener that its view is released.
public final class PoolingDetachNotifier {
    private PoolingDetachNotifier() {}

    public static void notifyRelease(Object listener) {
        ((Runnable) listener).run();
    }
}
