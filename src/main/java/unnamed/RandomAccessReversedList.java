package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** ReversedList of a random-access list, marked so that callers keep indexed access. */
public final class RandomAccessReversedList extends ReversedList implements RandomAccess {
    public RandomAccessReversedList(List forward) {
        super(forward);
    }
}
