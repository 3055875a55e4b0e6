package unnamed;

/** A serial descriptor that other descriptors list as type parameters. */
public interface Descriptor extends SerialDescriptor {
}
