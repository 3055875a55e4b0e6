package unnamed;

// The registry of app-update listeners.
public final class UpdateListenerRegistry {
}
