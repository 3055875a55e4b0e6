package unnamed;

import android.content.Context;
import android.content.res.Configuration;

// The app-wide night mode (as AppCompatDelegate.setDefaultNightMode): 1 day, 2 night, anything
// else follows the system. BaseActivity applies it to each activity as it is created.
public final class NightModeUtil {
    public static volatile int nightMode = -1;

    private NightModeUtil() {}

    public static void setNightMode(int mode) {
        nightMode = mode;
    }

    // The configuration override for an activity on this base context, or null to keep the system's.
    public static Configuration overrideFor(Context base) {
        int mode = nightMode;
        if (mode != 1 && mode != 2) {
            return null;
        }
        Configuration config = new Configuration();
        config.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        return config;
    }
}
