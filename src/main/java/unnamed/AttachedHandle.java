package unnamed;

// What a listener is attached to.
public interface AttachedHandle {
}
