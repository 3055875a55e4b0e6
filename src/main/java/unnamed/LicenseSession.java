package unnamed;

import android.content.Context;

import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.license.model.LicenseParams;

// Keeps the stored licence current: at start it checks what LicenseStore holds and reports through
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
        serviceLocator.notifyLoaded(details, expiryMillis);
    }

    // A stored licence past its expiry plus the grace period no longer counts and is cleared.
    // (Issue 20: re-verifying a stale one at the licence config's verify endpoint goes here.)
    public void syncIfNeeded() {
        LicenseDetailsModel stored = store.getDetails();
        if (stored == null) {
            DebugLogger.log("__LicenseSession syncIfNeeded(): no activated license stored, nothing to sync");
            return;
        }
        long graceEnd = store.getExpiryMillis() + params.getGracePeriodDays() * 86_400_000L;
        if (System.currentTimeMillis() >= graceEnd) {
            DebugLogger.warn("__LicenseSession syncIfNeeded(): stored license expired past the grace period");
            serviceLocator.notifyCleared();
            return;
        }
        DebugLogger.log("__LicenseSession syncIfNeeded(): stored license holds until " + store.getExpiryMillis());
    }
}
