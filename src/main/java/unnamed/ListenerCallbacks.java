/*
 * Callbacks for a handle's attach, start, stop and detach events.
 */
package unnamed;

public interface ListenerCallbacks {
    void onAttached(AttachedHandle handle);

    void onStarted();

    void onStopped();

    void onDetached(AttachedHandle handle);
}
