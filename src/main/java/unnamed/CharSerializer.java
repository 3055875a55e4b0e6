/*
 * Serializer for char values; every use shares one primitive descriptor named kotlin.Char of kind
 * CHAR.
 */
package unnamed;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
