package unnamed;

// Called once a deferred component's provider is available.
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
