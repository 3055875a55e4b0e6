/*
 * Gives each thread its own lazily made object, picked by kind: ThreadLocal calls initialValue on
 * a thread's first get, so threads never share one instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * Per-thread instance: kind 0 = an "AES/CTR/NoPadding" Cipher (AesCtrCipher), 8 = a
 * RecursionGuard.
 */
public final class CipherFactory extends ThreadLocal<Object> {
    public final int kind;

    public CipherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 0:
                try {
                    return Cipher.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    // A missing algorithm is rethrown unchecked, so that thread's first get fails.
                    throw new IllegalStateException(e);
                }
            case 8:
                return new RecursionGuard();
            default:
                // An unknown kind fails on the first get, not in the constructor.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
