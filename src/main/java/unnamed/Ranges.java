package unnamed;

import kotlin.ranges.IntRange;

public final class Ranges {
    private Ranges() {}

    // from until to: the range from..to-1 (empty when to <= from).
    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }
}
