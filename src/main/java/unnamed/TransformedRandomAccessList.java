/*
 * Reads and removes by index directly on the backing list, transforming each element on the way
 * out.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** TransformedSequentialList over a random-access list: elements are read by index. */
public final class TransformedRandomAccessList extends TransformedSequentialList implements RandomAccess {

    public TransformedRandomAccessList(List from, Transform transform) {
        super(from, transform);
    }

    @Override
    public Object get(int index) {
        return transform.apply(from.get(index));
    }

    @Override
    public Object remove(int index) {
        // The removed element comes back transformed, matching what get returns.
        return transform.apply(from.remove(index));
    }
}
