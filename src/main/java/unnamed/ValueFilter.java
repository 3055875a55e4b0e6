package unnamed;

/** The test of the filter operator. */
public interface ValueFilter extends Predicate {
}
