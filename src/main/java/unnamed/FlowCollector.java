package unnamed;

// Receives the values of a flow.
public interface FlowCollector {
    void emit(Object value);
}
