/*
 * A single-method callback that takes an EventPayload and returns nothing.
 */
package unnamed;

public interface EventConsumer {
    void accept(EventPayload payload);
}
