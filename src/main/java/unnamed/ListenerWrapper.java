package unnamed;

/** Wraps the component listener that video callbacks are delivered to. */
public final class ListenerWrapper {
    public final PlayerComponentListener listener;

    public ListenerWrapper(PlayerComponentListener listener) {
        this.listener = listener;
    }
}
