/*
 * Adapts a source for iteration according to kind: 0 calls an Iterable's iterator(), 1 returns the
 * stored Iterator itself, and any other kind walks a String through TextIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final int kind;
    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return (Iterator) source;
            default:
                return new TextIterator((String) source);
        }
    }
}
