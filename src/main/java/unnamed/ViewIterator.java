/*
 * Adapts a ViewTreeWalker to Iterator; while walker is null the iterator is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates the views its walker visits.
public final class ViewIterator implements Iterator<Object> {
    public ViewTreeWalker walker;

    @Override
    public boolean hasNext() {
        return walker != null && walker.hasNext();
    }

    @Override
    public Object next() {
        // Checking first turns an exhausted or missing walker into NoSuchElementException, as
        // Iterator requires.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return walker.next();
    }
}
