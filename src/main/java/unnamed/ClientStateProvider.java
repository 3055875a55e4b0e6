/*
 * Supplies a new ClientState around the same store on every get, never caching one.
 */
package unnamed;

public final class ClientStateProvider implements ValueProvider {
    public final LocalEventStore store;

    public ClientStateProvider(LocalEventStore store) {
        this.store = store;
    }

    @Override
    public Object get() {
        return new ClientState(store);
    }
}
