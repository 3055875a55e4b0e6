package unnamed;

import android.content.Context;

import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.license.model.LicenseParams;
import com.renrotor.license.model.SdkConfig;

// Keeps the stored licence current: at start it verifies what LicenseStore holds and reports through
// the ServiceLocator.
public final class LicenseSession {
    public final Context context;
    public final String apiKey;
    public final LicenseStore store;
    public final ServiceLocator serviceLocator;
    public final LicenseParams params;

    public LicenseSession(Context context, String apiKey, LicenseStore store, ServiceLocator serviceLocator, LicenseParams params) {
        this.context = context;
        this.apiKey = apiKey;
        this.store = store;
        this.serviceLocator = serviceLocator;
        this.params = params;
    }

    // A licence the server has just confirmed (the form's ActivationCallback): kept by the listeners.
    public void onActivated(LicenseDetailsModel details, long expiryMillis) {
        serviceLocator.onLicenseLoaded(details, expiryMillis);
    }

    // A stored licence past its expiry plus the grace period no longer counts and is cleared; any
    // other is verified again at the licence config's verify endpoint (the config is fetched first
    // when none is cached). The ServiceLocator passes the server's answer on to its listeners
    // (LicenseStateListener updates the store); without a config the stored licence is kept.
    public void syncIfNeeded() {
        LicenseDetailsModel stored = store.getDetails();
        if (stored == null) {
            DebugLogger.log("__LicenseSession syncIfNeeded(): no activated license stored, nothing to sync");
            return;
        }
        long graceEnd = store.getExpiryMillis() + params.getGracePeriodDays() * 86_400_000L;
        if (System.currentTimeMillis() >= graceEnd || stored.license == null || stored.license.key == null) {
            DebugLogger.warn("__LicenseSession syncIfNeeded(): stored license expired past the grace period");
            serviceLocator.onLicenseCleared();
            return;
        }
        String key = stored.license.key;
        SdkConfigManager configManager = SdkConfigManager.getInstance(context);
        if (configManager.getConfig() != null) {
            verify(configManager.getConfig(), key);
        } else {
            configManager.fetchConfig(() -> verify(configManager.getConfig(), key));
        }
    }

    private void verify(SdkConfig config, String key) {
        if (config == null || !Boolean.TRUE.equals(config.isEnabled)) {
            DebugLogger.warn("__LicenseSession syncIfNeeded(): license service unavailable, stored license kept");
            return;
        }
        String appId = params.getProductIdOverride() != null ? params.getProductIdOverride() : context.getPackageName();
        DebugLogger.log("__LicenseSession syncIfNeeded(): verifying the stored license");
        new LicenseApiClient(apiKey, config).verify(key, appId, HotspotChecker.getDeviceId(context), serviceLocator);
    }
}
