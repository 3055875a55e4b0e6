package unnamed;

// Passes values on to downstream and records in error what downstream threw, so the caller can
// tell a downstream failure from an upstream one.
public final class ErrorTrackingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final ObjectRef error;

    public ErrorTrackingCollector(FlowCollector downstream, ObjectRef error) {
        this.downstream = downstream;
        this.error = error;
    }

    @Override
    public void emit(Object value) {
        try {
            downstream.emit(value);
        } catch (Throwable e) {
            error.element = e;
            throw e;
        }
    }
}
