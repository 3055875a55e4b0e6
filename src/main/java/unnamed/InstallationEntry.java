package unnamed;

// A stored installation: its id and its current auth token.
public final class InstallationEntry {
    public final String id;
    public final String authToken;
    public final long tokenCreatedSecs;
    public final long expiresInSecs;

    public InstallationEntry(String id, String authToken, long tokenCreatedSecs, long expiresInSecs) {
        this.id = id;
        this.authToken = authToken;
        this.tokenCreatedSecs = tokenCreatedSecs;
        this.expiresInSecs = expiresInSecs;
    }
}
