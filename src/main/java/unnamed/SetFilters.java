package unnamed;

import java.util.Set;

/** Static set helpers (guava Sets). */
public final class SetFilters {
    private SetFilters() {}

    public static Set filter(Set unfiltered, Predicate predicate) {
        return new FilteredSet(unfiltered, predicate);
    }

    /** The Set.hashCode contract: the sum of the elements' hash codes, 0 for null. */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object e : set) hash += e == null ? 0 : e.hashCode();
        return hash;
    }
}
