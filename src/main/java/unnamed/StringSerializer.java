/*
 * Serializes strings through one shared instance. Its descriptor names the primitive kind STRING
 * under the serial name kotlin.String, and getDescriptor returns that same static descriptor every
 * time.
 */
package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
