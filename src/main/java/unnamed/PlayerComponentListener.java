package unnamed;

/** Receives callbacks of the player's components on behalf of the player. */
public final class PlayerComponentListener {
    public final PlayerCore player;

    public PlayerComponentListener(PlayerCore player) {
        this.player = player;
    }
}
