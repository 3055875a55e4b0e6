package unnamed;

import java.util.List;

/** Parser for 3GPP timed text (tx3g) subtitles, configured by the track's initialization data. */
public final class Tx3gSubtitleParser implements CueParser {
    public final List initializationData;

    public Tx3gSubtitleParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
