package unnamed;

import java.security.GeneralSecurityException;

/**
 * Static failure helpers: each throws, the caller goes no further.
 */
public final class CryptoLogger {
    private CryptoLogger() {}

    /** Throws a GeneralSecurityException, undeclared, as Tink's checks do. */
    public static void error(String message) {
        CryptoLogger.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    /** Index bounds failure; the size is appended to the message. */
    public static void reportOutOfRange(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
