/*
 * Serves get, size and iteration straight from an array that the constructor does not copy. EMPTY
 * is a shared zero-length instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** A FrozenList backed by an array that nothing else holds. */
public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    public final Object[] items;

    public ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // index may equal the length, which starts the iterator after the last item. Any index
        // outside 0 to length throws.
        if (index < 0 || index > items.length) throw new IndexOutOfBoundsException("index: " + index + ", size: " + items.length);
        // An empty array reuses the inherited EMPTY_ITERATOR instead of allocating one.
        return items.length == 0 ? EMPTY_ITERATOR : new FrozenListIterator(items, index);
    }
}
