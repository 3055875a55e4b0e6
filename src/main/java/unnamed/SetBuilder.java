/*
 * Collects elements in a LinkedHashSet, so iteration follows first insertion. Once SetUtils.build
 * sets readOnly, add throws, and iterators come from an unmodifiable view, so their remove also
 * fails.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

// A set in insertion order that becomes read-only once built (SetUtils.build).
public final class SetBuilder extends AbstractSet<Object> {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();
    /**
     * Package-private so SetUtils.build can set it.
     */
    boolean readOnly;

    @Override
    public boolean add(Object item) {
        if (readOnly) {
            throw new UnsupportedOperationException("read-only set");
        }
        return items.add(item);
    }

    @Override
    public Iterator<Object> iterator() {
        return readOnly ? Collections.unmodifiableSet(items).iterator() : items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
