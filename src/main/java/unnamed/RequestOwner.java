package unnamed;

// Owns a RequestState.
public interface RequestOwner {
}
