package unnamed;

/** An unmodifiable list over an array. */
public final class ArrayFrozenList<E> extends FrozenList<E> {
    public final Object[] array;

    public ArrayFrozenList(Object[] array) {
        this.array = array;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
