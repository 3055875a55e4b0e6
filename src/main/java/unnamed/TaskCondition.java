package unnamed;

/** The test of a single-value source's filter. */
public interface TaskCondition extends Predicate {
}
