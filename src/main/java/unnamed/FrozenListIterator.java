/*
 * A cursor over a fixed array. position lies between elements: next returns items[position] and
 * then advances, while previous steps back first and returns that element. For three items at
 * position 3, hasNext is false and previous returns items[2], leaving position 2. set and add
 * always throw, so the array is never changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over an array. */
public final class FrozenListIterator extends ReadOnlyIterator implements ListIterator {
    public final Object[] items;
    public int position;

    public FrozenListIterator(Object[] items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return items[position++];
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return items[--position];
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
