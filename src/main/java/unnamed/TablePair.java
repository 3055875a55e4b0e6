package unnamed;

import java.util.Map;

// Two lookup tables built from the same entries.
public final class TablePair {
    public final Map<String, Enum<?>> primary;
    public final Map<Enum<?>, String> secondary;

    public TablePair(Map<String, Enum<?>> primary, Map<Enum<?>, String> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
