package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    // -1 for an empty list.
    public static int indexOfLast(List list) {
        return list.size() - 1;
    }
}
