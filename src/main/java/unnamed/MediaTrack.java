package unnamed;

/** A media track and its format. */
public final class MediaTrack {
    public final Format format;

    public MediaTrack(Format format) {
        this.format = format;
    }
}
