package unnamed;

import java.util.List;

/** Index mapping between a reversed view and its backing list. */
public final class ReversedListIndices {
    private ReversedListIndices() {}

    /** Element index 0..size-1 of the view to the backing list's index. */
    public static int reverseElement(List view, int index) {
        int last = view.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** Position 0..size of the view (between elements) to the backing list's position. */
    public static int reversePosition(List view, int index) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
