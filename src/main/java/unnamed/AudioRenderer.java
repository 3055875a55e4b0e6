package unnamed;

/** An audio renderer: whether its output position has started advancing, and where it reports events. */
public final class AudioRenderer {
    public boolean positionAdvancing;
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
