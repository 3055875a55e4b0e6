package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

// The ads SDK's key/value store ("SqlPreferences"): one SQLite table of data_key/data_type/
// data_value rows, loaded into values at start. Writes collect in pendingValues; commit()/apply()
// move them into values and write them on one background thread (DispatchRunnable 13), remove()
// deletes a row there (DispatchRunnable 12).
public final class PreferenceStore extends SQLiteOpenHelper {
    public static String tableName = "sql_preferences";
    // Values are stored as plain text unless this is set (CommonUtils encrypts and decrypts them).
    public static boolean encryptionEnabled = false;
    private static final String LIST_PREFIX = "pref_list_obj_";

    public static volatile PreferenceStore instance;

    public final ConcurrentHashMap values = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingValues = new ConcurrentHashMap();
    private final ExecutorService writer = Executors.newSingleThreadExecutor(ThreadFactories.named("sql-preferences-%d"));
    private final Gson gson = new Gson();

    private PreferenceStore(Context context) {
        super(context, "sql_preferences.db", null, 1);
        load();
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) instance = new PreferenceStore(context.getApplicationContext());
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
                + " (data_key TEXT PRIMARY KEY, data_type TEXT, data_value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(db);
    }

    // Each row comes back as the type it was saved with, so a Long stays a Long. Like the writes,
    // it closes the database when done.
    private void load() {
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query(tableName,
                     new String[]{"data_key", "data_type", "data_value"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String raw = cursor.getString(2);
                if (encryptionEnabled) raw = CommonUtils.decryptString(raw);
                Object value = raw == null ? null : parse(cursor.getString(1), raw);
                if (value != null) values.put(cursor.getString(0), value);
            }
        } catch (Exception e) {
            DebugLogger.error("__SqlPreferences load(): " + e);
        }
    }

    private static Object parse(String type, String raw) {
        switch (type == null ? "" : type) {
            case "Long": return Long.valueOf(raw);
            case "Integer": return Integer.valueOf(raw);
            case "Boolean": return Boolean.valueOf(raw);
            case "Double": return Double.valueOf(raw);
            case "Float": return Float.valueOf(raw);
            default: return raw;
        }
    }

    // Lists are kept as JSON under "pref_list_obj_" + key; null when nothing is stored.
    public <T> List<T> getList(Class<T> type, String key) {
        Object json = values.get(LIST_PREFIX + key);
        if (!(json instanceof String)) return null;
        return gson.fromJson((String) json, TypeToken.getParameterized(List.class, type).getType());
    }

    public void putList(String key, List list) {
        pendingValues.put(LIST_PREFIX + key, gson.toJson(list));
    }

    public void remove(String key) {
        values.remove(key);
        pendingValues.remove(key);
        writer.execute(new DispatchRunnable(this, 12, key));
    }

    // Writes the pending values and waits until they are in the table.
    public void commit() {
        try {
            writer.submit(takePending()).get();
        } catch (Exception e) {
            DebugLogger.error("__SqlPreferences commit(): " + e);
        }
    }

    // Writes the pending values without waiting.
    public void apply() {
        writer.execute(takePending());
    }

    private DispatchRunnable takePending() {
        ConcurrentHashMap batch = new ConcurrentHashMap(pendingValues);
        for (Object o : batch.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            pendingValues.remove(entry.getKey(), entry.getValue());
        }
        values.putAll(batch);
        return new DispatchRunnable(this, 13, new AtomicReference<>(batch));
    }
}
