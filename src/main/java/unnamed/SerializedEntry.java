package unnamed;

// An entry registered with SerializerRegistry.
public final class SerializedEntry {
}
