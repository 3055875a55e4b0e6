package unnamed;

/** Parser for TTML subtitles. */
public final class TtmlSubtitleParser implements CueParser {
}
