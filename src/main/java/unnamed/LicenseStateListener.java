package unnamed;

import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.LicenseDetailsModel;

// App's LicenseCallback: keeps the manager's store in step with the licence results.
public final class LicenseStateListener implements LicenseCallback {
    public final LicenseManager manager;

    public LicenseStateListener(LicenseManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLicenseLoaded(LicenseDetailsModel details, long expiryMillis) {
        manager.store.save(details, expiryMillis);
    }

    // A refused or changed licence (banned, expired, pending) is dropped; other errors (network,
    // signature, config) keep the stored one for its grace period. No state is ever read from an error.
    @Override
    public void onLicenseError(ErrorModel error) {
        DebugLogger.warn("__LicenseManager onLicenseError(): " + error.code + " " + error.message);
        if (error.code != null && (error.isLicenseRejected() || error.isLicenseStatusUpdate())) {
            manager.store.clear();
        }
    }

    @Override
    public void onLicenseCleared() {
        manager.store.clear();
    }
}
