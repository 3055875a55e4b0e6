package unnamed;

/** The playlist timeline: the timelines of its items one after another. */
public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public CompositeTimeline(MediaTimeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (MediaTimeline timeline : timelines) {
            count += timeline.getWindowCount();
        }
        return count;
    }

    /** Window indices of later items are offset by the windows of the items before them. */
    @Override
    public PeriodInfo getPeriodByUid(Object periodUid, PeriodInfo period) {
        int firstWindowIndex = 0;
        for (MediaTimeline timeline : timelines) {
            if (timeline.getPeriodByUid(periodUid, period) != null) {
                period.windowIndex += firstWindowIndex;
                return period;
            }
            firstWindowIndex += timeline.getWindowCount();
        }
        return null;
    }
}
