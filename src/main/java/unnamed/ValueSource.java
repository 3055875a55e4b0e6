package unnamed;

// The source a suspended handler reads its values from.
public interface ValueSource {
}
