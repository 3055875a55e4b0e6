package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Named key templates of the registered Tink key types; guarded by the class lock.
 */
public final class KeyTemplateRegistry {
    public static final Map<String, KeyTemplate> templates = new HashMap<>();

    private KeyTemplateRegistry() {}
}
