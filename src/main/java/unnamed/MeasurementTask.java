package unnamed;

// A measurement event stamped at creation; run() dispatches it.
public abstract class MeasurementTask implements Runnable {
    public final MeasurementHub hub;
    public final long eventTime;
    public final boolean logFailures;

    protected MeasurementTask(MeasurementHub hub, boolean logFailures) {
        this.hub = hub;
        this.logFailures = logFailures;
        this.eventTime = System.currentTimeMillis();
    }

    public abstract void dispatchEvent();

    /** A failed dispatch is logged as an error when logFailures is set, else rethrown. */
    @Override
    public void run() {
        try {
            dispatchEvent();
        } catch (RuntimeException e) {
            if (!logFailures) {
                throw e;
            }
            hub.log.error.log(e, "Measurement event failed");
        }
    }
}
