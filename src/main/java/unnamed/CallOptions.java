package unnamed;

import java.util.HashMap;

// The options a call was started with, by key.
public final class CallOptions {
    public final HashMap<AttributeKey, Object> options = new HashMap<>();

    public Object getOption(AttributeKey key) {
        return options.get(key);
    }
}
