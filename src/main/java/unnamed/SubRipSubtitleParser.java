package unnamed;

/** Parser for SubRip subtitles. */
public final class SubRipSubtitleParser implements CueParser {
}
