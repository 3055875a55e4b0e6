package unnamed;

import java.util.List;

/** The format of a subtitle track: its sample MIME type and initialization data (byte arrays). */
public final class TrackFormat {
    public final String sampleMimeType;
    public final List initializationData;

    public TrackFormat(String sampleMimeType, List initializationData) {
        this.sampleMimeType = sampleMimeType;
        this.initializationData = initializationData;
    }
}
