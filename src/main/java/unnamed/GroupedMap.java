package unnamed;

/** A multimap whose key-to-values map the grouped views show; it keeps the count of all values. */
public interface GroupedMap {
    /** A view removed or added values; delta is the change of the total count. */
    void adjustSize(int delta);
}
