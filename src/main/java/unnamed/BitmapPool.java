package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Kind-switch. Kind 24 (image loading): the screen's DisplayMetrics, by which MemoryConfig sizes
 * the bitmap pool. Kind 10 (getInstance): the app's SimpleDB, objects kept as JSON strings under
 * "pref_obj_..." keys in its preferences (the remote config is saved there and read back by
 * RemoteConfigProvider).
 */
public final class BitmapPool {
    public final int kind;
    public final Object target;
    public SharedPreferences preferences;

    private static volatile BitmapPool simpleDb;

    public BitmapPool(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // One SimpleDB per application object.
    public static BitmapPool getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (simpleDb == null || simpleDb.target != app) {
            synchronized (BitmapPool.class) {
                if (simpleDb == null || simpleDb.target != app) {
                    BitmapPool db = new BitmapPool(10, app);
                    db.preferences = app.getSharedPreferences("simple_db", Context.MODE_PRIVATE);
                    simpleDb = db;
                }
            }
        }
        return simpleDb;
    }
}
