/*
 * Base for specs that carry a validated SpecConfig. Each constructor checks the config's validated
 * flag through CommonUtils before storing it, and a null config fails with NullPointerException.
 */
package unnamed;

import java.util.UUID;

public abstract class ConfiguredSpec extends SpecBase {

    public final SpecConfig config;

    @Override
    public final SpecConfig effectiveConfig() {
        return SpecConfig.combine(config, overrides());
    }

    public ConfiguredSpec(String name, SpecBase parent, SpecConfig config, SpecOptions matrix) {
        super(name, parent, matrix);
        CommonUtils.checkArgumentFlag(config.validated);
        this.config = config;
    }

    public ConfiguredSpec(String name, UUID uuid, String path, SpecConfig config, SpecOptions matrix) {
        super(name, uuid, path, matrix);
        CommonUtils.checkArgumentFlag(config.validated);
        this.config = config;
    }
}
