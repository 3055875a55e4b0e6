package unnamed;

public abstract class AesGcmTemplates {
  public static final ParametersSerializer PARAMETERS_SERIALIZER;
  public static final ParametersParser PARAMETERS_PARSER;

  public static final KeySerializer KEY_SERIALIZER;
  public static final KeyTemplateEntry AES_GCM_KEY_TEMPLATE_ENTRY;

  static {
    // The key type is resolved first because both the adapter and the template entry below take
    // it.
    Bytes typeUrl = KeyRegistry.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
    PARAMETERS_SERIALIZER = new ParametersSerializer(AesGcmParameters.class);
    PARAMETERS_PARSER = new ParametersParser(typeUrl);
    KEY_SERIALIZER = new KeySerializer(AesGcmKey.class);
    AES_GCM_KEY_TEMPLATE_ENTRY = new KeyTemplateEntry(typeUrl, new ErrorReporter(11));
  }
}
