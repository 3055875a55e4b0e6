package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Config values by name; validated says they were checked.
public final class SpecConfig {
    public final Map<String, Object> values;
    public final boolean validated;

    public SpecConfig(Map<String, Object> values, boolean validated) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        this.validated = validated;
    }

    /** base with the values of overrides put over it; base itself when overrides is null. */
    public static SpecConfig combine(SpecConfig base, SpecConfig overrides) {
        if (overrides == null) {
            return base;
        }
        Map<String, Object> merged = new LinkedHashMap<>(base.values);
        merged.putAll(overrides.values);
        return new SpecConfig(merged, base.validated && overrides.validated);
    }
}
