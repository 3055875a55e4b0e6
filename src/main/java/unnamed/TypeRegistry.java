package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// The encoders of a RegistryBuilder, fixed; kind 20 is the serializer registry.
public final class TypeRegistry {
    public final int kind;
    public final Map<Class<?>, DefaultEncoder> encoders;

    public TypeRegistry(int kind, RegistryBuilder builder) {
        this.kind = kind;
        this.encoders = Collections.unmodifiableMap(new LinkedHashMap<>(builder.encoders));
    }
}
