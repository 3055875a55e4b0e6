package unnamed;

/**
 * AES-CMAC key: the key class of AesCmacRegistry's key serializer.
 */
public abstract class AesCmacKey extends MacKeyData {
}
