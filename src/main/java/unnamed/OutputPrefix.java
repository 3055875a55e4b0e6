package unnamed;

/**
 * Variant of a key's parameters: which output prefix its MACs or ciphertexts carry.
 */
public enum OutputPrefix {
    TINK, CRUNCHY, LEGACY, RAW
}
