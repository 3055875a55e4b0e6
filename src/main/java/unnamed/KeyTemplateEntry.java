package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Registers a Tink key type's named key templates, built by the format kind of ErrorReporter
 * (9 = AES-CMAC, 11 = AES-GCM), under the key type's URL.
 */
public final class KeyTemplateEntry {
    public KeyTemplateEntry(Bytes typeUrl, ErrorReporter format) {
        String url = new String(typeUrl.data, StandardCharsets.US_ASCII);
        synchronized (KeyTemplateRegistry.class) {
            format.putTemplates(url, KeyTemplateRegistry.templates);
        }
    }
}
