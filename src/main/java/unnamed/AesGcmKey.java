package unnamed;

/**
 * AES-GCM key: the key class of AesGcmTemplates' key serializer.
 */
public abstract class AesGcmKey extends TinkKey {
}
