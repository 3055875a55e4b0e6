package unnamed;

import java.util.WeakHashMap;

// The last start and end offsets recorded for each target.
public final class OffsetRegistry {
    public static final OffsetRegistry INSTANCE = new OffsetRegistry();
    private final WeakHashMap<Object, int[]> offsets = new WeakHashMap<>();

    public synchronized void record(Object target, int start, int end) {
        offsets.put(target, new int[] {start, end});
    }
}
