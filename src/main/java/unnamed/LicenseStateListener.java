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

    // A refused licence is dropped, a changed one (pending, banned, expired) is marked with that
    // state; other errors (network, signature, config) keep the stored one until it expires. An
    // error never gives an active state: only the status-update codes are marked.
    @Override
    public void onLicenseError(ErrorModel error) {
        DebugLogger.warn("__LicenseManager onLicenseError(): " + error.code + " " + error.message);
        if (error.code == null) return;
        if (error.isLicenseRejected()) {
            manager.store.clear();
        } else if (error.isLicenseStatusUpdate()) {
            manager.store.markState(error.toLicenseState());
        }
    }

    @Override
    public void onLicenseCleared() {
        manager.store.clear();
    }
}
