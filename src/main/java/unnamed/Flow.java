package unnamed;

// A cold stream of values: each collect runs it and emits its values to the collector.
public interface Flow {
    void collect(FlowCollector collector);
}
