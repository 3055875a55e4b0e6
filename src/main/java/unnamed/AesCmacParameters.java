package unnamed;

/**
 * AES-CMAC parameters: the parameters class of AesCmacRegistry's serializer.
 */
public abstract class AesCmacParameters extends KeyParameters {
}
