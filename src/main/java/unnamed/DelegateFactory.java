package unnamed;

// A factory that a Resolver may support.
public interface DelegateFactory {
}
