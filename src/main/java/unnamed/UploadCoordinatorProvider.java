/*
 * Builds a new UploadCoordinator from the stored event store and time source on every get call;
 * none is reused.
 */
package unnamed;

public final class UploadCoordinatorProvider implements InstanceProvider {
    public final LocalEventStore store;
    public final TimeSource clock;

    public UploadCoordinatorProvider(LocalEventStore store, TimeSource clock) {
        this.store = store;
        this.clock = clock;
    }

    @Override
    public Object get() {
        return new UploadCoordinator(store, clock);
    }
}
