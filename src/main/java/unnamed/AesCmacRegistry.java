/*
 * Builds shared registration objects for the AES-CMAC key type once, all tied to the same type
 * URL, when the class is first loaded. mapOutputPrefix translates a key's output prefix type into
 * the matching OutputPrefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesCmacRegistry {
    public static final KeyManagerImpl keyManager;
    public static final KeyFormatAdapter formatAdapter;
    public static final PrimitiveRegistration primitiveRegistration;
    public static final KeyTemplateEntry keyTemplate;

    static {
        Bytes typeUrl = KeyRegistry.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        keyManager = new KeyManagerImpl(AesCmacParameters.class);
        formatAdapter = new KeyFormatAdapter(typeUrl);
        primitiveRegistration = new PrimitiveRegistration(AesCmacKey.class);
        keyTemplate = new KeyTemplateEntry(typeUrl, new ErrorReporter(9));
    }

    /**
     * Branches on the ordinal alone: 1 gives CRUNCHY, 2 LEGACY, 3 RAW and 4 TINK. Ordinal 0 or any
     * other value throws a GeneralSecurityException that includes the type's name.
     */
    public static OutputPrefix mapOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return OutputPrefix.TINK;
                    }
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getName());
                }
                return OutputPrefix.RAW;
            }
            return OutputPrefix.LEGACY;
        }
        return OutputPrefix.CRUNCHY;
    }
}
