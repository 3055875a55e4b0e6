package unnamed;

public interface ComponentFactory {
    Object createExecutor(ComponentLookup container);
}
