package unnamed;

import java.util.Collections;
import java.util.List;

/** Static list helpers. */
public final class Lists {
    private Lists() {}

    /** A read-only view of the list. */
    public static List unmodifiable(List list) {
        return Collections.unmodifiableList(list);
    }
}
