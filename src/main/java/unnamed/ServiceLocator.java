/*
 * A process-wide hub that passes each licence callback on to every registered listener, in the
 * order they were added. getInstance keeps a single instance and rebuilds it when called with a
 * different application context. Listeners are held in a copy-on-write list, so a dispatch
 * iterates a snapshot while other threads add listeners.
 */
package unnamed;

import android.content.Context;

import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.LicenseDetailsModel;

import java.util.concurrent.CopyOnWriteArrayList;

// The licence SDK's event hub: passes each licence result (activation, verification, clearing)
// on to the listeners added to it.
public final class ServiceLocator implements LicenseCallback {
    private static volatile ServiceLocator instance;
    public final Context context;
    public final CopyOnWriteArrayList<LicenseCallback> listeners = new CopyOnWriteArrayList<>();

    private ServiceLocator(Context context) {
        this.context = context;
    }

    // One hub per application object.
    public static synchronized ServiceLocator getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new application object replaces the instance, and the listeners added to the old one
        // are no longer called.
        if (instance == null || instance.context != app) {
            instance = new ServiceLocator(app);
        }
        return instance;
    }

    public void addListener(LicenseCallback listener) {
        // addIfAbsent keeps a listener from being registered twice, so it hears each event once.
        listeners.addIfAbsent(listener);
    }

    @Override
    public void onLicenseLoaded(LicenseDetailsModel details, long expiryMillis) {
        for (LicenseCallback listener : listeners) {
            listener.onLicenseLoaded(details, expiryMillis);
        }
    }

    @Override
    public void onLicenseError(ErrorModel error) {
        for (LicenseCallback listener : listeners) {
            listener.onLicenseError(error);
        }
    }

    @Override
    public void onLicenseCleared() {
        for (LicenseCallback listener : listeners) {
            listener.onLicenseCleared();
        }
    }
}
