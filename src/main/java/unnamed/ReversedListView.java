/*
 * Extends AbstractList and maps every index through ReversedListIndices, so reads, writes, inserts
 * and removals act on the delegate in mirror order; iteration goes through ReversedListIterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A live reversed view of a list: index i is delegate index size - 1 - i, and writes go through. */
public class ReversedListView extends AbstractList {
    public final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        return delegate.get(ReversedListIndices.reverseElement(this, index));
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(ReversedListIndices.reverseElement(this, index), element);
    }

    @Override
    public void add(int index, Object element) {
        // Inserts use position mapping rather than element mapping, since a position ranges over
        // 0..size: adding at view index 0 of a 3-element list inserts at delegate position 3, the
        // delegate's end, so the element shows first in the view.
        delegate.add(ReversedListIndices.reversePosition(this, index), element);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(ReversedListIndices.reverseElement(this, index));
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }
}
