package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renrotor.license.model.Enums;
import com.renrotor.license.model.LicenseDetailsModel;

// Where the app keeps the licence the server confirmed: its details and until when they hold.
public final class LicenseStore {
    private static volatile LicenseStore instance;
    public final Context context;

    private LicenseStore(Context context) {
        this.context = context;
    }

    // Read fresh at each use: the UI process and :ProxyService both write and read them.
    @SuppressWarnings("deprecation")
    private SharedPreferences prefs() {
        return context.getSharedPreferences("license_store", Context.MODE_MULTI_PROCESS);
    }

    // One store per application object.
    public static LicenseStore getInstance(Context context) {
        Context app = context.getApplicationContext();
        LicenseStore store = instance;
        if (store == null || store.context != app) {
            synchronized (LicenseStore.class) {
                store = instance;
                if (store == null || store.context != app) {
                    instance = store = new LicenseStore(app);
                }
            }
        }
        return store;
    }

    // Null when nothing (readable) is stored.
    public LicenseDetailsModel getDetails() {
        String json = prefs().getString("details", null);
        try {
            return json == null ? null : new Gson().fromJson(json, LicenseDetailsModel.class);
        } catch (RuntimeException e) {
            DebugLogger.warn("__LicenseStore getDetails(): unreadable stored licence: " + e);
            return null;
        }
    }

    public long getExpiryMillis() {
        return prefs().getLong("expiry_millis", 0L);
    }

    public void save(LicenseDetailsModel details, long expiryMillis) {
        prefs().edit().putString("details", new Gson().toJson(details)).putLong("expiry_millis", expiryMillis).commit();
    }

    // A state the server reported for the stored licence (pending, banned, expired) replaces its status.
    public void markState(Enums.LicenseStates state) {
        LicenseDetailsModel details = getDetails();
        if (details == null || details.license == null) return;
        details.license.status = state.name();
        save(details, getExpiryMillis());
    }

    public void clear() {
        prefs().edit().clear().commit();
    }
}
