package unnamed;

// The value a ContextElementImpl carries in a context.
public interface ContextDelegate {
}
