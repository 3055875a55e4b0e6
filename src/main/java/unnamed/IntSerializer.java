/*
 * A stateless singleton whose descriptor names kotlin.Int as an INT primitive; every call shares
 * one descriptor.
 */
package unnamed;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
