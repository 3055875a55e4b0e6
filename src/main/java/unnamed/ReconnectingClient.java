package unnamed;

// A client that reconnects while its connectivity is active; pendingReconnect is the scheduled try.
public abstract class ReconnectingClient {
    public Runnable pendingReconnect;
    public final Connectivity connectivity;

    protected ReconnectingClient(Connectivity connectivity) {
        this.connectivity = connectivity;
    }

    public abstract void reconnect();

    public interface Connectivity {
        boolean isActive();
    }
}
