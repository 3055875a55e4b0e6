package unnamed;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {}

    // True while the activity can still show dialogs and take UI changes.
    public static boolean isAlive(Activity activity) {
        return AppHelpers.isContextAlive(activity);
    }
}
