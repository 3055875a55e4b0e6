package unnamed;

/** An EventStream operator over one upstream source. */
public abstract class UpstreamOperator extends EventStream {
    public final EventSource source;

    public UpstreamOperator(EventSource source) {
        this.source = source;
    }
}
