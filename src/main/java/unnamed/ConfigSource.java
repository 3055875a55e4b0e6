package unnamed;

// Where an AbstractConfig reads its values from.
public interface ConfigSource {
}
