/*
 * Builds the shared key manager, format adapter, primitive registration and template entry for the
 * AES-GCM key type once, at class load; the adapter and the template entry are keyed by the same
 * type-URL bytes.
 */
package unnamed;

public abstract class AesGcmTemplates {
  public static final KeyManagerImpl AES_GCM_KEY_MANAGER;
  public static final KeyFormatAdapter AES_GCM_KEY_ADAPTER;

  public static final PrimitiveRegistration AES_GCM_PRIMITIVE_REGISTRATION;
  public static final KeyTemplateEntry AES_GCM_KEY_TEMPLATE_ENTRY;

  static {
    Bytes typeUrl = KeyRegistry.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
    AES_GCM_KEY_MANAGER = new KeyManagerImpl(AesGcmParameters.class);
    AES_GCM_KEY_ADAPTER = new KeyFormatAdapter(typeUrl);
    AES_GCM_PRIMITIVE_REGISTRATION = new PrimitiveRegistration(AesGcmKey.class);
    AES_GCM_KEY_TEMPLATE_ENTRY = new KeyTemplateEntry(typeUrl, new ErrorReporter(11));
  }
}
