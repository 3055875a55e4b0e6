/*
 * Keeps the given array without copying it, so later writes to the array show through get. size is
 * fixed when the list is built.
 */
package unnamed;

/** An unmodifiable list over an array. */
public final class ArrayBackedList extends ImmutableListBase {
    public final Object[] array;
    public final int size;

    public ArrayBackedList(Object[] array) {
        this.array = array;
        this.size = array.length;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
