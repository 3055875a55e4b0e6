package unnamed;

import java.util.ArrayList;

// What a stream knew when its deadline passed, as "key=value" entries; prints as [a=1, b=2].
public final class TimeoutInsight {
    public final ArrayList<String> entries;

    public TimeoutInsight(int initialCapacity) {
        this.entries = new ArrayList<>(initialCapacity);
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
