package unnamed;

/** A child source of a ChildSourceManager with its caller and event listener. */
public final class ChildEntry {
    public final MediaSourceBase mediaSource;
    public final ChildCaller caller;
    public final ForwardingListener eventListener;

    public ChildEntry(MediaSourceBase mediaSource, ChildCaller caller, ForwardingListener eventListener) {
        this.mediaSource = mediaSource;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
