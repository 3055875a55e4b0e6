package unnamed;

/** Decoder state helpers. */
public final class StateUtils {
    private StateUtils() {}

    /** Copies source into target. */
    public static void update(DecoderState target, DecoderState source) {
        target.decoderName = source.decoderName;
        target.initializationDurationMs = source.initializationDurationMs;
    }
}
