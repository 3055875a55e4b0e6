/*
 * A callback that sends an event toward the given EventTarget.
 */
package unnamed;

public interface EventHandler {
    void sendEvent(EventTarget target);
}
