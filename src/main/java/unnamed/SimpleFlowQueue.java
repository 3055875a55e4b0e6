package unnamed;

/** The queue between an operator's producer and consumer sides. */
public interface SimpleFlowQueue {
    boolean offer(Object value);

    /** The next value, or null when empty. */
    Object poll();

    boolean isEmpty();

    void clear();
}
