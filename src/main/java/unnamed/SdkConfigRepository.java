/*
 * Process-wide singleton that keeps an SdkConfig as Gson JSON in PreferenceStore and reads it
 * back, under the single key "pref_obj_" plus SdkConfig.DB_KEY. isExpired checks a config's age
 * against its TTL without touching storage.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.renrotor.renrotor_ads.model.SdkConfig;

public final class SdkConfigRepository {
    public final Application application;

    /**
     * volatile lets other threads of the double-checked getInstance see a fully built instance.
     */
    public static volatile SdkConfigRepository INSTANCE;

    public SdkConfigRepository(Context context) {
        this.application = (Application) context.getApplicationContext();
        DebugLogger.log("__SdkConfigRepo SdkConfigRepository(): Instance Created");
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static SdkConfigRepository getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SdkConfigRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SdkConfigRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    public static boolean isExpired(SdkConfig config) {
        long fetchedAt = config.getFetchedAtMillis();
        // A fetch time of 0 or less, such as an unset one, always counts as expired.
        if (fetchedAt <= 0) return true;
        // Falls back to ten days when no positive TTL is configured.
        long ttlMillis = (config.getCacheTtlSeconds() != null && config.getCacheTtlSeconds() > 0)
                ? config.getCacheTtlSeconds() * 1000L
                : 864000000L;
        // With cacheTtlSeconds 3600 the TTL is 3,600,000 ms, and a config fetched exactly
        // 3,600,000 ms ago is already expired because the test is >=.
        return (System.currentTimeMillis() - fetchedAt) >= ttlMillis;
    }

    public final SdkConfig getCachedConfig(){
        PreferenceStore store =   PreferenceStore.getInstance(this.application);
        Object stored = store.values.get("pref_obj_".concat(SdkConfig.DB_KEY));
        // A stored value that is not a String is treated as nothing cached; malformed JSON makes
        // Gson throw instead of returning null.
        String json = stored instanceof String ? (String) stored : null;
        SdkConfig cached = json != null
                ? new com.google.gson.Gson().fromJson(json, SdkConfig.class)
                : null;
        if (cached != null) {
            return cached;
        }
        DebugLogger.warn("__SdkConfigRepo getSdkConfig(): No SdkConfig cached yet, returning null");
        return null;
    }

    // Keeps the fetched config (with its fetchedAtMillis) where getCachedConfig reads it.
    public final void save(SdkConfig config) {
        PreferenceStore store = PreferenceStore.getInstance(this.application);
        store.pendingValues.put("pref_obj_".concat(SdkConfig.DB_KEY), new com.google.gson.Gson().toJson(config));
        store.commit();
    }
}
