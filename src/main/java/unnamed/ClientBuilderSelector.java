package unnamed;

// Picks the client builder of an API descriptor.
public final class ClientBuilderSelector {
    public final int kind;

    public ClientBuilderSelector(int kind) {
        this.kind = kind;
    }
}
