package unnamed;

/** A FlowBase operator over one upstream source. */
public abstract class UpstreamFlow extends FlowBase {
    public final FlowBase source;

    public UpstreamFlow(FlowBase source) {
        this.source = source;
    }
}
