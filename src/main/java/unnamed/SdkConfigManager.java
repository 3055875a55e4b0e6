package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renrotor.license.model.SdkConfig;
import com.renrotor.vpnshare.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

// Fetches the licence SDK config and keeps it in memory and in prefs until its TTL runs out.
public final class SdkConfigManager {
    private static final String PREFS = "renrotor_license_sdk";
    private static final String KEY = "pref_obj_" + SdkConfig.DB_KEY;
    // Used when the config gives no cache_ttl_seconds: 10 days, as for the ads SDK config.
    private static final long DEFAULT_TTL_MILLIS = 864_000_000L;
    private static SdkConfigManager instance;

    public final Context context;
    private SdkConfig config;

    private SdkConfigManager(Context context) {
        this.context = context;
    }

    public static synchronized SdkConfigManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new SdkConfigManager(app);
        }
        return instance;
    }

    // The setting: the system property license.config.url, else the string resource.
    public String getConfigUrl() {
        return System.getProperty("license.config.url", context.getString(R.string.license_config_url));
    }

    // The cached config, or null when none was fetched or it has expired.
    public synchronized SdkConfig getConfig() {
        if (config == null) {
            String json = prefs().getString(KEY, null);
            if (json != null) {
                try {
                    config = new Gson().fromJson(json, SdkConfig.class);
                } catch (RuntimeException e) {
                    SdkLogger.error("__SdkConfigManager getConfig(): unreadable cache, " + e);
                }
            }
        }
        if (config == null || isExpired(config)) return null;
        return config;
    }

    public static boolean isExpired(SdkConfig config) {
        if (config.fetchedAtMillis <= 0) return true;
        Integer ttl = config.cacheTtlSeconds;
        long ttlMillis = ttl != null && ttl > 0 ? ttl * 1000L : DEFAULT_TTL_MILLIS;
        return System.currentTimeMillis() - config.fetchedAtMillis >= ttlMillis;
    }

    // Fetches in the background; onDone (may be null) runs on the main thread when the fetch ends,
    // after a usable config was cached or not.
    public void fetchConfig(Runnable onDone) {
        String url = getConfigUrl();
        SdkLogger.debug("__SdkConfigManager fetchConfig(): " + url);
        HttpClient.fetch(url, new ResponseCallback() {
            @Override
            public void onFailure(IOException exception) {
                SdkLogger.error("__SdkConfigManager fetchConfig(): " + exception);
                finish(onDone);
            }

            @Override
            public void onResponse(Response response) {
                if (response.successful) {
                    save(new String(response.body.bytes(), StandardCharsets.UTF_8));
                } else {
                    SdkLogger.error("__SdkConfigManager fetchConfig(): HTTP " + response.code);
                }
                finish(onDone);
            }
        });
    }

    private static void finish(Runnable onDone) {
        if (onDone != null) MainThread.post(onDone);
    }

    // A config without an enabled flag or without both endpoints is not kept, so getConfig()
    // never hands out one that the form would fail on.
    private synchronized void save(String json) {
        SdkConfig fetched;
        try {
            fetched = new Gson().fromJson(json, SdkConfig.class);
        } catch (RuntimeException e) {
            SdkLogger.error("__SdkConfigManager save(): " + e);
            return;
        }
        if (fetched == null || fetched.isEnabled == null || fetched.endpoints == null
                || fetched.endpoints.get("activate") == null || fetched.endpoints.get("verify") == null) {
            SdkLogger.error("__SdkConfigManager save(): incomplete config");
            return;
        }
        fetched.fetchedAtMillis = System.currentTimeMillis();
        config = fetched;
        prefs().edit().putString(KEY, new Gson().toJson(fetched)).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
