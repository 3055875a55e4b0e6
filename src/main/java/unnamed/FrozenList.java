package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An unmodifiable list. */
public abstract class FrozenList<E> extends AbstractList<E> {

    public static <E> FrozenList<E> copyOf(Collection<? extends E> elements) {
        return new ArrayFrozenList<>(elements.toArray());
    }
}
