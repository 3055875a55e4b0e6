/*
 * Adds keep their order. build copies the current elements into an array, so later adds leave
 * built lists unchanged.
 */
package unnamed;

import java.util.ArrayList;

/** Collects elements for an unmodifiable list. */
public final class ListBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public ListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public ArrayBackedList build() {
        return new ArrayBackedList(elements.toArray());
    }
}
