package unnamed;

// Hears what happens to a displayed in-app message.
public interface DisplayCallbacks {
    void messageDismissed(DismissType type);
}
