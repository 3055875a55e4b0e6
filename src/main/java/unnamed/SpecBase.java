package unnamed;

import java.util.UUID;

// A named spec: under a parent, or at the top with its own uuid and path.
public abstract class SpecBase {
    public final String name;
    public final SpecBase parent;
    public final UUID uuid;
    public final String path;
    public final SpecOptions options;

    protected SpecBase(String name, SpecBase parent, SpecOptions options) {
        this.name = name;
        this.parent = parent;
        this.uuid = parent.uuid;
        this.path = parent.path + "/" + name;
        this.options = options;
    }

    protected SpecBase(String name, UUID uuid, String path, SpecOptions options) {
        this.name = name;
        this.parent = null;
        this.uuid = uuid;
        this.path = path;
        this.options = options;
    }

    public abstract SpecConfig effectiveConfig();

    // The config the options set over this spec's own, or null when they set none.
    public SpecConfig overrides() {
        return options == null ? null : options.overrides;
    }
}
