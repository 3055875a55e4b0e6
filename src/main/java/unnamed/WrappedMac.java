package unnamed;

/**
 * The MAC of a whole keyset, as built by MacKeyManager after its prefix checks.
 */
public final class WrappedMac implements MacPrimitive {
    public final KeysetView keyset;

    public WrappedMac(KeysetView keyset) {
        this.keyset = keyset;
    }
}
