package unnamed;

/** Forwards requests to a playback component. */
public final class RequestForwarder {
    public final PlaybackComponent component;

    public RequestForwarder(PlaybackComponent component) {
        this.component = component;
    }
}
