package unnamed;

/** A serializer of one type; encoders take it to write an element of that type. */
public interface ValueSerializer {
    SerialDescriptor getDescriptor();
}
