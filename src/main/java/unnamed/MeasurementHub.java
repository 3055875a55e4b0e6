package unnamed;

// Holds the measurement components: the log and, once connected, the service.
public final class MeasurementHub {
    public final MeasurementLog log;
    public MeasurementService service;

    public MeasurementHub(MeasurementLog log) {
        this.log = log;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
