package unnamed;

// Identifies the client type that several API descriptors share.
public final class ApiClientKey {
    public final int id;

    public ApiClientKey(int id) {
        this.id = id;
    }
}
