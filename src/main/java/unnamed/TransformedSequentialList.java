/*
 * Nothing is copied: size and clear act on the backing list, and AbstractSequentialList builds get
 * and the other reads on listIterator, which transforms each element as next or previous returns
 * it.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** A live view of a list with transform applied to each element as it is read (guava Lists.transform). */
public class TransformedSequentialList extends AbstractSequentialList {
    public final List from;
    public final Transform transform;

    public TransformedSequentialList(List from, Transform transform) {
        this.from = from;
        this.transform = transform;
    }

    @Override
    public int size() {
        return from.size();
    }

    @Override
    public void clear() {
        from.clear();
    }

    @Override
    public ListIterator listIterator(int index) {
        // Positions and indices are the backing iterator's, so the view and its source stay
        // aligned.
        ListIterator it = from.listIterator(index);
        return new ListIterator() {
            public boolean hasNext() { return it.hasNext(); }
            public Object next() { return transform.apply(it.next()); }
            public boolean hasPrevious() { return it.hasPrevious(); }
            public Object previous() { return transform.apply(it.previous()); }
            public int nextIndex() { return it.nextIndex(); }
            public int previousIndex() { return it.previousIndex(); }
            public void remove() { it.remove(); }
            // set and add are refused because Transform has no inverse to turn a value back into a
            // source element; remove still works.
            public void set(Object e) { throw new UnsupportedOperationException(); }
            public void add(Object e) { throw new UnsupportedOperationException(); }
        };
    }
}
