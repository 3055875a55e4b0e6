package unnamed;

/** Creates subtitle parsers for the formats it supports. */
public interface SubtitleParserFactory {
    boolean supportsMimeType(TrackFormat format);

    /** Throws for a format it does not support. */
    CueParser createSubtitleDecoder(TrackFormat format);

    /** How new cues combine with earlier ones: 1 merged with them by time, 2 replacing them. */
    int getCuePriority(TrackFormat format);
}
