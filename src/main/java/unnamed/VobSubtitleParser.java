package unnamed;

import java.util.List;

/** Parser for VobSub subtitles, configured by the track's initialization data. */
public final class VobSubtitleParser implements CueParser {
    public final List initializationData;

    public VobSubtitleParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
