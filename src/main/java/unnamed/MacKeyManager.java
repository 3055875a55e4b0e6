/*
 * Wraps a keyset into a MAC primitive after checking each MAC key's output prefix against its
 * entry identifier. The input and output class are both MacPrimitive. Any mismatch, or any other
 * error during the check, is rethrown unchanged instead of being wrapped.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class MacKeyManager implements KeysetWrapper {

    public static final MacKeyManager INSTANCE;
    public static final Logger logger;
    public static final byte[] ZERO_KEY;

    static {
        logger = Logger.getLogger(MacKeyManager.class.getName());
        ZERO_KEY = new byte[]{0};
        INSTANCE = new MacKeyManager();
    }


    @Override
    public final Class inputClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Object wrap(KeysetView keysetHandle) {
        try {
            // Entries are grouped in lists held as the map's values; every key in every list is
            // visited, and keys that are not MacKeyData are skipped.
            Iterator iterator = ((ConcurrentMap) keysetHandle.entries).values().iterator();
            while (iterator.hasNext()) {
                for (KeyEntry keyEntry : (List<KeyEntry>) iterator.next()) {
                    TinkKey key = keyEntry.key;
                    if (key instanceof MacKeyData) {
                        MacKeyData macKey = (MacKeyData) key;
                        byte[] keyId = keyEntry.identifier;
                        // The identifier is copied before being wrapped, and a null identifier
                        // stays null.
                        byte[] outputPrefix = keyId == null ? null : Arrays.copyOf(keyId, keyId.length);
                        Bytes actualPrefix = Bytes.of(outputPrefix);
                        Bytes expectedOutputPrefix = macKey.getOutputPrefix();
                        // A single key whose prefix differs stops the whole wrap with a
                        // GeneralSecurityException, so no WrappedMac is returned.
                        if (!actualPrefix.equals(expectedOutputPrefix)) {
                            throw new GeneralSecurityException("Mac Key with parameters " + macKey.getParameters() + " has wrong output prefix (" + macKey.getOutputPrefix() + ") instead of (" + actualPrefix + ")");
                        }
                    }
                }
            }
            return new WrappedMac(keysetHandle);
        } catch (Throwable thrown) {
            // Checked exceptions such as GeneralSecurityException leave through sneakyThrow
            // without being declared, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Class outputClass() {
        return MacPrimitive.class;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the given throwable itself and never
        // returns.
        throw (T) thrown;
    }
}
