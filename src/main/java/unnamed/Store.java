package unnamed;

// A store that an ExecutorConfig works on.
public interface Store {
}
