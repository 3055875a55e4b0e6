package unnamed;

/** The state of the active video decoder: its name and how long it took to initialize. */
public final class DecoderState {
    public String decoderName;
    public long initializationDurationMs;
}
