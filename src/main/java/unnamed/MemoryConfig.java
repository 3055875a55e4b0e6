/*
 * Captures memory settings for a context once, at construction. These are the activity manager, a
 * BitmapPool built from 24 and the display metrics, and a public, mutable memory factor. The
 * factor starts at 1.0 and drops to 0 on low-RAM devices.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

public final class MemoryConfig {
    public final Context context;
    public float memoryFactor;
    public final ActivityManager activityManager;
    public final BitmapPool bitmapPool;

    public MemoryConfig(Context context) {
        this.memoryFactor = 1.0f;
        this.context=context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.bitmapPool = new BitmapPool(24,displayMetrics);
        if (activityManager.isLowRamDevice()) {
            memoryFactor = 0.0f;
        }
    }
}
