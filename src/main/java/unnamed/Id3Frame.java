package unnamed;

/** An ID3 frame; a is the frame id (e.g. "WXXX"). */
public abstract class Id3Frame {
    public final String a;

    public Id3Frame(String a) {
        this.a = a;
    }
}
