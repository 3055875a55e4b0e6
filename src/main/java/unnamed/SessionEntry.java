package unnamed;

// A session entry: its scope and the factory that makes its sessions.
public final class SessionEntry {
    public final String scope;
    public final SessionFactory factory;

    public SessionEntry(String scope, SessionFactory factory) {
        this.scope = scope;
        this.factory = factory;
    }
}
