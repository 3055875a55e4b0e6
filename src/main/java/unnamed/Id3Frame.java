package unnamed;

/** An ID3 frame; id is the frame id (e.g. "WXXX"). */
public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
