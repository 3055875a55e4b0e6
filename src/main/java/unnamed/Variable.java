package unnamed;

/**
 * A solver variable (an anchor position); id is its index in its solver.
 */
public final class Variable {
    public final int id;

    public Variable(int id) {
        this.id = id;
    }
}
