package unnamed;

import android.view.Surface;

/** Player state that component callbacks update: video size, decoder state, output surface, listeners. */
public final class PlayerCore {
    public VideoDimensions videoSize;
    public final DecoderState decoderState = new DecoderState();
    public final ListenerSet listenerSet = new ListenerSet();
    public final AnalyticsDispatcher analyticsCollector = new AnalyticsDispatcher();
    public final PlayerComponents components = new PlayerComponents(analyticsCollector, listenerSet);
    public Surface outputSurface;

    public void setOutputSurface(Surface surface) {
        outputSurface = surface;
    }
}
