package unnamed;

// Base of components that start intents.
public abstract class IntentLauncher {
}
