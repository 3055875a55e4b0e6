package unnamed;

/** Parser for PGS (kind 18) subtitles; built by kind. */
public final class PgsSubtitleParser implements CueParser {
    public final int kind;

    public PgsSubtitleParser(int kind) {
        this.kind = kind;
    }
}
