package unnamed;

/**
 * Static helper of the Tink key types.
 */
public final class KeyRegistry {
    private KeyRegistry() {}

    /** The type URL as bytes; only printable ASCII (33..126) is allowed. */
    public static Bytes toBytesFromPrintableAscii(String typeUrl) {
        byte[] bytes = new byte[typeUrl.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = typeUrl.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return Bytes.of(bytes);
    }
}
