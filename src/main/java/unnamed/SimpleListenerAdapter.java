/*
 * Gives the attach, start, stop and detach callbacks empty bodies, so a subclass overrides only
 * the ones it needs.
 */
package unnamed;

/** See [ListenerCallbacks]. */
public abstract class SimpleListenerAdapter implements ListenerCallbacks {

  @Override
  public void onAttached(AttachedHandle handle) {
    // No-op
  }

  @Override
  public void onStarted() {
    // No-op
  }

  @Override
  public void onStopped() {
    // No-op
  }

  @Override
  public void onDetached(AttachedHandle handle) {
    // No-op
  }
}
