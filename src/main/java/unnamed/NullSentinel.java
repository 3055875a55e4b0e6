package unnamed;

// The single "no value" result (kotlin.Unit).
public final class NullSentinel {
    public static final NullSentinel INSTANCE = new NullSentinel();

    private NullSentinel() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
