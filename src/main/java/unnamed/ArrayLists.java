package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayLists {
    private ArrayLists() {
    }

    // A new mutable list holding items in order.
    public static ArrayList mutableListOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
