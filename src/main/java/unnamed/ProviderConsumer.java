package unnamed;

// Called once a deferred component becomes available.
public interface ProviderConsumer {
    void acceptProvider(InstanceSupplier provider);
}
