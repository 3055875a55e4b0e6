package unnamed;

/** Subtitle output options: start time (-9223372036854775807L: from the beginning) and whether cues before it are output too. */
public final class ParseOptions {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public ParseOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
