package unnamed;

import java.util.Objects;

// Emits the upstream values, skipping each one equal to the value emitted before it.
public final class GuardedFlow implements Flow {
    public final Flow upstream;

    public GuardedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public void collect(FlowCollector collector) {
        ObjectRef previous = new ObjectRef();
        previous.element = NullSurrogate.NULL;
        upstream.collect(value -> {
            if (previous.element != NullSurrogate.NULL && Objects.equals(previous.element, value)) {
                return;
            }
            previous.element = value;
            collector.emit(value);
        });
    }
}
