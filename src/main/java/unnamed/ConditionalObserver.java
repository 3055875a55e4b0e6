package unnamed;

/** An observer of the conditional operators. */
public interface ConditionalObserver extends Observer {
}
