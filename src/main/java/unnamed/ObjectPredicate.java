package unnamed;

/** A test of one value (rx Predicate). */
public interface ObjectPredicate extends Predicate {
}
