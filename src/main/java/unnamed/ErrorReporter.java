package unnamed;

import java.util.Map;

/**
 * Static failure helpers: each throws with the given message.
 */
public class ErrorReporter {

    /** Key-template format kind: 9 = AES-CMAC, 11 = AES-GCM (see putTemplates). */
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    /** Puts the named key templates of this kind's key type (typeUrl) into templates. */
    public void putTemplates(String typeUrl, Map<String, KeyTemplate> templates) {
        switch (kind) {
            case 9: {
                // AesCmacKeyFormat: key_size 32 (field 1), params { tag_size 16 } (field 2).
                byte[] format = {8, 32, 18, 2, 8, 16};
                templates.put("AES_CMAC", new KeyTemplate(typeUrl, format, OutputPrefixType.TINK));
                templates.put("AES256_CMAC", new KeyTemplate(typeUrl, format, OutputPrefixType.TINK));
                templates.put("AES256_CMAC_RAW", new KeyTemplate(typeUrl, format, OutputPrefixType.RAW));
                return;
            }
            case 11:
                // AesGcmKeyFormat: key_size (field 2), 16 or 32 bytes.
                for (int keySize : new int[] {16, 32}) {
                    byte[] format = {16, (byte) keySize};
                    String name = "AES" + keySize * 8 + "_GCM";
                    templates.put(name, new KeyTemplate(typeUrl, format, OutputPrefixType.TINK));
                    templates.put(name + "_RAW", new KeyTemplate(typeUrl, format, OutputPrefixType.RAW));
                }
                return;
            default:
                throw new IllegalStateException("no key templates for kind " + kind);
        }
    }

    /** A required value or view is missing, or an input is unsupported. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken precondition or an invalid call. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
