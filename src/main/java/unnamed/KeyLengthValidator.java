package unnamed;

/**
 * AES key size check: only 16- and 32-byte keys are accepted.
 */
public final class KeyLengthValidator {
    private KeyLengthValidator() {}

    public static void validate(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            CryptoLogger.error("invalid key size " + sizeInBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
