package unnamed;

/**
 * Parameters of a Tink key (sizes and variant), without key material.
 */
public abstract class KeyParameters {
}
