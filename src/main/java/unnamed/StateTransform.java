package unnamed;

/** Computes a new state from the current one. */
public interface StateTransform {
    Object apply(Object state);
}
