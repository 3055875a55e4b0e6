package unnamed;

import org.json.JSONObject;

// One set of remote-config values (Firebase's config container): key -> value as JSON.
public final class ConfigSnapshot {
    public final JSONObject values;

    public ConfigSnapshot(JSONObject values) {
        this.values = values;
    }
}
