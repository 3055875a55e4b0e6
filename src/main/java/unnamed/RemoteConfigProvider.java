package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renrotor.vpnshare.model.RemoteConfigModel;

// The app's remote config (also meant by RemoteConfigRepository and AppConfigRepository): the
// model that the fetch saved in the SimpleDB (DispatchRunnable case 8), else the defaults.
public final class RemoteConfigProvider {
    // The key that DispatchRunnable case 8 saves under (two underscores; both sides use it).
    public static final String KEY = "pref_obj__" + RemoteConfigModel.DB_KEY;

    private static volatile RemoteConfigProvider instance;
    public final Context context;

    private RemoteConfigProvider(Context context) {
        this.context = context;
    }

    // One provider per application object.
    public static RemoteConfigProvider getInstance(Context context) {
        Context app = context.getApplicationContext();
        RemoteConfigProvider provider = instance;
        if (provider == null || provider.context != app) {
            instance = provider = new RemoteConfigProvider(app);
        }
        return provider;
    }

    // Never null: an unsaved or unreadable config gives the RemoteConfigModel defaults.
    public RemoteConfigModel getConfig() {
        SharedPreferences prefs = BitmapPool.getInstance(context).preferences;
        String json = prefs != null ? prefs.getString(KEY, null) : null;
        if (json != null) {
            try {
                RemoteConfigModel saved = new Gson().fromJson(json, RemoteConfigModel.class);
                if (saved != null) {
                    return saved;
                }
            } catch (RuntimeException e) {
                DebugLogger.error("__RemoteConfigProvider getConfig(): unreadable saved config: " + e);
            }
        }
        return new RemoteConfigModel();
    }
}
