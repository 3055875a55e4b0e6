/*
 * Delegates iteration and size to the wrapped collection; AbstractCollection builds the rest on
 * them, so removals reach it and add throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** A read-through view of a map's values. */
public class ValueCollection<V> extends AbstractCollection<V> {
    private final Collection<V> values;

    public ValueCollection(Collection<V> values) {
        this.values = values;
    }

    @Override
    public Iterator<V> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
