package unnamed;

// Base of the components (EmptyComponent adds nothing).
public abstract class AbstractComponent {
}
