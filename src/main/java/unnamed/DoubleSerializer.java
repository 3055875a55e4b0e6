/*
 * A stateless double serializer shared through INSTANCE; its primitive kotlin.Double descriptor is
 * built once, in a static field.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
