package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

// Hidden SQLite methods looked up once by reflection.
public final class ReflectionCache {
    // SQLiteDatabase.getThreadSession made accessible, or null when it cannot be found (the lookup of
    // LazyProvider kind 0, written here while that file is outside the build).
    public static final LazyValue getThreadSessionMethod = LazyValue.lazy(LazyMode.PUBLICATION, () -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable unused) {
            return null;
        }
    });

    private ReflectionCache() {
    }
}
