package unnamed;

// The outcome of a successful read.
public interface ReadResult {
}
