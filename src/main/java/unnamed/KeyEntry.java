package unnamed;

/**
 * One keyset entry: its key and the output prefix (identifier) stored with it.
 */
public final class KeyEntry {
    public TinkKey key;
    public byte[] identifier;
}
