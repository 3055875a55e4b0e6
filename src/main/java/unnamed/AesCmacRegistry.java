package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesCmacRegistry {
    public static final KeyManagerImpl keyType;
    public static final KeyFormatAdapter keyManager;
    public static final PrimitiveRegistration keyManagerFactory;
    public static final KeyTemplateEntry keyTemplate;

    static {
        // One type URL is shared by the format adapter and the key template.
        KeyType typeUrl = KeyRegistry.getKeyType("type.googleapis.com/google.crypto.tink.AesCmacKey");
        keyType = new KeyManagerImpl(AesCmacKeyManager.class);
        keyManager = new KeyFormatAdapter(typeUrl);
        keyManagerFactory = new PrimitiveRegistration(AesCmacKey.class);
        keyTemplate = new KeyTemplateEntry(typeUrl, new ErrorReporter(9));
    }

    /**
     * Mapping depends on OutputPrefixType ordinals: 1 is CRUNCHY, 2 is LEGACY, 3 is RAW and 4 is
     * TINK. Ordinal 0 and any other value throw, and reordering the enum changes the result.
     */
    public static OutputPrefix mapOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int i = outputPrefixType.ordinal();
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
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
