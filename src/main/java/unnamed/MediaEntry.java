package unnamed;

/** A track that goes into an MP4 container. */
public final class MediaEntry {
    public final MediaTrack mediaItem;

    public MediaEntry(MediaTrack mediaItem) {
        this.mediaItem = mediaItem;
    }
}
