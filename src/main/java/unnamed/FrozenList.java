package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/** An immutable list (guava ImmutableList); the mutators of AbstractList throw. */
public abstract class FrozenList extends AbstractList implements ImmutableSequence, RandomAccess {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(new Object[0], 0);

    /** The elements in order; a FrozenList is returned as it is. */
    public static FrozenList copyOf(Collection elements) {
        if (elements instanceof FrozenList) return (FrozenList) elements;
        return new ArrayFrozenList(elements.toArray());
    }

    @Override
    public List reversed() {
        Object[] items = new Object[size()];
        for (int i = 0; i < items.length; i++) items[i] = get(items.length - 1 - i);
        return new ArrayFrozenList(items);
    }
}
