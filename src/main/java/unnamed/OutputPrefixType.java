package unnamed;

/**
 * Output prefix type of a keyset entry. AesCmacRegistry.mapOutputPrefix relies on this order.
 */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, CRUNCHY, LEGACY, RAW, TINK;

    public String getName() {
        return name();
    }
}
