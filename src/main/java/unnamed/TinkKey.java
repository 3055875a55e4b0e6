package unnamed;

/**
 * A Tink key (its material and parameters); the key of a keyset entry.
 */
public abstract class TinkKey {
}
