package unnamed;

// A collector that stops its flow early by throwing a FlowAbortException that names it.
public interface AbortingCollector extends FlowCollector {
}
