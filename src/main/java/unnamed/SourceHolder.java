package unnamed;

/** A playlist item's media source entry with its current timeline. */
public final class SourceHolder {
    public MediaTimeline timeline;
}
