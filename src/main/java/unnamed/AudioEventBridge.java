package unnamed;

/** Passes audio component events on to the player. */
public final class AudioEventBridge {
    public final PlayerCore player;

    public AudioEventBridge(PlayerCore player) {
        this.player = player;
    }
}
