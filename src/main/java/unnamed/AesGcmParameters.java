package unnamed;

/**
 * AES-GCM parameters: the parameters class of AesGcmTemplates' serializer.
 */
public abstract class AesGcmParameters extends KeyParameters {
}
