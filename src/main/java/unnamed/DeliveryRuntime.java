/*
 * A static holder for one runtime: initialize sets or replaces it, and getInstance throws until
 * initialize has run.
 */
package unnamed;

// Holds the one transport runtime of the process.
public final class DeliveryRuntime {
    private static volatile CompositeService instance;

    private DeliveryRuntime() {}

    public static void initialize(CompositeService runtime) {
        instance = runtime;
    }

    public static CompositeService getInstance() {
        // The field is read once into a local so the null check and the return see the same value.
        CompositeService runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }
}
