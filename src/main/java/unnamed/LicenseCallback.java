/*
 * Receives license results: loaded details with their expiry in milliseconds, an error, or a
 * cleared notice that implementers may ignore.
 */
package unnamed;

import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.LicenseDetailsModel;

public interface LicenseCallback {
    void onLicenseLoaded(LicenseDetailsModel details, long expiryMillis);

    void onLicenseError(ErrorModel error);

    default void onLicenseCleared() {
    }
}
