package unnamed;

import java.util.List;

/** Parser for SSA/ASS subtitles, configured by the track's initialization data. */
public final class SsaSubtitleParser implements CueParser {
    public final List initializationData;

    public SsaSubtitleParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
