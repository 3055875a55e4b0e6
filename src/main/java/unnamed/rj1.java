package unnamed;

/** An ID3 frame; a is the frame id (e.g. "WXXX"). */
public abstract class rj1 {
    public final String a;

    public rj1(String a) {
        this.a = a;
    }
}
