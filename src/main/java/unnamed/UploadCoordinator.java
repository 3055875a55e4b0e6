package unnamed;

// Uploads stored events. No backend is reachable here, so an upload only sets the next call time.
public final class UploadCoordinator {
    public static final long BASE_BACKOFF_MS = 30_000L;

    public final Object eventStore;
    public final Object clock;

    public UploadCoordinator(LocalEventStore eventStore, TimeSource clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }

    /** The next call waits 30 s, doubled for each further attempt. */
    public void upload(DeliveryContext context, int attempt) {
        long wait = BASE_BACKOFF_MS << Math.min(Math.max(attempt - 1, 0), 10);
        new DeferredLogAction(this, context, wait).execute();
    }
}
