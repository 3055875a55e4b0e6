/*
 * Each call to builder() constructs and returns a new ListBuilder instance.
 */
package unnamed;

import java.util.AbstractList;

/** An unmodifiable list. */
public abstract class ImmutableListBase extends AbstractList<Object> {

    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
