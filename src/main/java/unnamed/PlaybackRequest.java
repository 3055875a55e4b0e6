package unnamed;

/** A request handed to the playback thread. */
public final class PlaybackRequest {
}
