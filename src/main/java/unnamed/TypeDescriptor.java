package unnamed;

/** The descriptor of a serialized type, as an ObjectSerializer reports it. */
public interface TypeDescriptor extends Descriptor {
}
