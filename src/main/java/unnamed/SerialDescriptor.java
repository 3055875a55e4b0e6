package unnamed;

/** A serial descriptor: what an encoder or decoder is told about the structure it handles. */
public interface SerialDescriptor {
}
