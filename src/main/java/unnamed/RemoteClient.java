package unnamed;

// A client connected to a remote service.
public abstract class RemoteClient {
    public abstract Object getService();
}
