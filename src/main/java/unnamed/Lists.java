package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Static list helpers. */
public final class Lists {
    private Lists() {}

    /** A read-only view of the list. */
    public static List unmodifiable(List list) {
        return Collections.unmodifiableList(list);
    }

    // The cached ads that can still be shown (AdPredicate kind 0).
    public static ArrayList filterUsable(ArrayList ads) {
        return (ArrayList) ads.stream().filter(new AdPredicate(0)).collect(Collectors.toCollection(ArrayList::new));
    }
}
