package unnamed;

import java.util.ArrayList;

/**
 * Queued samples of one track, with the format they were written in (upstream), the format last
 * read (format) and the DRM session that decrypts them.
 */
public final class SampleBuffer {
    public final ArrayList<Object> samples = new ArrayList<>();
    public final ListenerDispatcher drmDispatcher;
    public Format upstreamFormat;
    public Format format;
    public SharedHandle drmSession;

    public SampleBuffer(ListenerDispatcher drmDispatcher) {
        this.drmDispatcher = drmDispatcher;
    }

    /** Drops every sample; with resetUpstreamFormat the upstream format is forgotten too. */
    public void reset(boolean resetUpstreamFormat) {
        samples.clear();
        if (resetUpstreamFormat) {
            upstreamFormat = null;
        }
    }
}
