package unnamed;

// The strategy a RequestState starts with: the owner's own.
public final class DefaultRequestStrategy implements RequestStrategy {
    public final RequestOwner owner;

    public DefaultRequestStrategy(RequestOwner owner) {
        this.owner = owner;
    }
}
