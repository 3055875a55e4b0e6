package unnamed;

/** The sink that a message writes its fields to. */
public interface OutputWriter {
}
