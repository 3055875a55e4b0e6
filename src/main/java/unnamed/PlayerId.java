package unnamed;

/** Identifies one player instance; compared by reference. */
public final class PlayerId {
}
