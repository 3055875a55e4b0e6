package unnamed;

// A source of values.
public interface BaseSource {
}
