package unnamed;

/** A queue that a consumer may drain directly instead of receiving onNext (operator fusion). */
public interface FusedQueue extends SimpleFlowQueue {
    /** Modes: 1 synchronous, 2 asynchronous, 4 boundary; returns the mode granted, 0 for none. */
    int requestFusion(int mode);
}
