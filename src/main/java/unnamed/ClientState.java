package unnamed;

// The store whose pending contexts the runtime schedules at start.
public final class ClientState {
    public final LocalEventStore store;

    public ClientState(LocalEventStore store) {
        this.store = store;
    }
}
