package unnamed;

/** The caller through which a ChildSourceManager prepares, enables and releases one child source. */
public final class ChildCaller {
    public final MediaSourceBase manager;
    public final Object id;

    public ChildCaller(MediaSourceBase manager, Object id) {
        this.manager = manager;
        this.id = id;
    }
}
