package unnamed;

/** Parser for WebVTT (kind 19) subtitles; built by kind. */
public final class WebVttParser implements CueParser {
    public final int kind;

    public WebVttParser(int kind) {
        this.kind = kind;
    }
}
