package unnamed;

/** The timeline of a playlist item, looked up by period uid. */
public abstract class MediaTimeline {

    public abstract int getWindowCount();

    /** Fills period for the period with this uid and returns it, or returns null when there is none. */
    public abstract PeriodInfo getPeriodByUid(Object periodUid, PeriodInfo period);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
