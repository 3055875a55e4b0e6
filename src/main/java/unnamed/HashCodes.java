package unnamed;

/** Hash code helpers. */
public final class HashCodes {
    private HashCodes() {}

    /** (seed + value.hashCode()) * multiplier: one step of a 31-based hash. */
    public static int combine(Object value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }
}
