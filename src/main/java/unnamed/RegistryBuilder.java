package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Collects the encoder of each type for a TypeRegistry.
public final class RegistryBuilder {
    public final Map<Class<?>, DefaultEncoder> encoders = new LinkedHashMap<>();

    public RegistryBuilder register(Class<?> type, DefaultEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
