package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Tink engine factory: a JCE engine (KeyAgreement, MessageDigest, ...) for an algorithm, from the
 * given provider or the default one when it is null.
 */
public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
