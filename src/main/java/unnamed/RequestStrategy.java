package unnamed;

// How a RequestState's request is made.
public interface RequestStrategy {
}
