package unnamed;

/**
 * Something in the layout dependency graph that is told when a node it depends on resolves.
 */
public interface LayoutDependency {
    void update(LayoutDependency node);
}
