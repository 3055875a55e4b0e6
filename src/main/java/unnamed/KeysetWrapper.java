package unnamed;

/**
 * Tink primitive wrapper: turns a primitive set into one primitive of outputClass().
 */
public interface KeysetWrapper {
    Class inputClass();

    Object wrap(KeysetView keyset);

    Class outputClass();
}
