package unnamed;

// Listens to a request of a RequestState.
public interface RequestListener {
}
