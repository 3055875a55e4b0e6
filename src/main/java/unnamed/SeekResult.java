package unnamed;

/** The seek points around a requested time: first at or before it, second after it (the same when exact). */
public final class SeekResult {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekResult(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
