/*
 * Builds, from a live activity, its identity, class name and launch intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

// What the measurement service is told about an activity.
public final class ActivitySnapshot {
    public final int id;
    public final String className;
    public final Intent intent;

    public ActivitySnapshot(int id, String className, Intent intent) {
        this.id = id;
        this.className = className;
        this.intent = intent;
    }

    public static ActivitySnapshot of(Activity activity) {
        // The id is the identity hash of this activity object, not one based on equals; identity
        // hashes are not guaranteed unique.
        return new ActivitySnapshot(System.identityHashCode(activity), activity.getClass().getName(), activity.getIntent());
    }
}
