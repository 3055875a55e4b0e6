package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A named app instance of the bundled Firebase components. Its eager components start once,
 * when UserUnlockReceiver sees the user unlock the device.
 */
public class AppInstance {
    public static final Object LOCK = new Object();
    public static final Registry INSTANCES = new Registry();

    public final ArrayList<Runnable> eagerComponents = new ArrayList<>();
    private boolean initialized;

    public void initializeAll() {
        if (!initialized) {
            initialized = true;
            for (Runnable component : eagerComponents) {
                component.run();
            }
        }
    }

    /** Instances by name; its values view is a ValueCollection. */
    public static final class Registry extends HashMap<String, AppInstance> {
        @Override
        public ValueCollection<AppInstance> values() {
            return new ValueCollection<>(super.values());
        }
    }
}
