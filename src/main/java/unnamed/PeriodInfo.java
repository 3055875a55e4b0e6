package unnamed;

/** A period looked up in a MediaTimeline: its window and its start within that window. */
public final class PeriodInfo {
    public int windowIndex;
    public long positionInWindowUs;
}
