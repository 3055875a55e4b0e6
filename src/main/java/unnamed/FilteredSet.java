/*
 * Wraps a set so that only elements passing the predicate are visible. Every read consults the
 * backing set live, so later changes to it show through. Writes go to the backing set after the
 * element has been checked.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/** A live view of the elements of a set that pass a predicate; adding a failing element throws. */
public final class FilteredSet extends AbstractSet {
    public final Set unfiltered;
    public final Predicate predicate;

    public FilteredSet(Set unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator it = unfiltered.iterator();
        return new ReadOnlyIterator() {
            Object next;
            // Lookahead flag: hasNext finds and holds the next passing element, and ready stays
            // true until next hands it out, so repeated hasNext calls skip nothing.
            boolean ready;

            public boolean hasNext() {
                while (!ready && it.hasNext()) {
                    Object candidate = it.next();
                    if (predicate.test(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                ready = false;
                return next;
            }
        };
    }

    @Override
    public int size() {
        // Walks the whole backing set on every call; for example, {1,2,3,4} with an even-number
        // test gives 2.
        int count = 0;
        for (Object e : unfiltered) if (predicate.test(e)) count++;
        return count;
    }

    @Override
    public boolean contains(Object o) {
        // The predicate is tested first, so elements the view hides are reported absent without a
        // lookup.
        return predicate.test(o) && unfiltered.contains(o);
    }

    @Override
    public boolean add(Object o) {
        if (!predicate.test(o)) throw new IllegalArgumentException("element rejected by the filter: " + o);
        return unfiltered.add(o);
    }

    @Override
    public boolean remove(Object o) {
        // Only visible elements can be removed; a hidden one returns false and stays in the
        // backing set.
        return contains(o) && unfiltered.remove(o);
    }
}
