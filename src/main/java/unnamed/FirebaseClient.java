package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.renrotor.vpnshare.model.RemoteConfigModel;

import org.json.JSONException;
import org.json.JSONObject;

// The app's remote-config client: fetches the values (RemoteConfigSource, defaults = the
// RemoteConfigModel defaults), parses them into the model (DispatchRunnable 7) and saves it where
// RemoteConfigProvider reads it (DispatchRunnable 8).
public final class FirebaseClient {
    public final Application application;
    // The app's preferences, where pref_is_config_fetched is marked.
    public final SharedPreferences preferences;
    public final RemoteConfigSource source;
    // Told when the config was fetched and saved (true) or the fetch failed (false); may be null.
    public ConfigFetchListener listener;

    public FirebaseClient(Application application, SharedPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
        this.source = new RemoteConfigSource(application);
        try {
            source.setDefaults(new JSONObject(new Gson().toJson(new RemoteConfigModel())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Blocks while fetching: run it off the main thread (StartupTask on App.executor).
    public void fetchConfig() {
        if (source.fetchAndActivate()) {
            new DispatchRunnable(this, 7, source).run();
            return;
        }
        DebugLogger.error("__FirebaseClient fetchConfig(): fetch failed, the saved config stays", logContext());
        ConfigFetchListener told = listener;
        if (told != null) {
            new Handler(Looper.getMainLooper()).post(() -> told.onConfigFetched(false));
        }
    }

    public String logContext() {
        return "[remote config from " + source.location + "]";
    }
}
