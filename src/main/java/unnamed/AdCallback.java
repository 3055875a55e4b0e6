/*
 * Keeps the placement name as adName for the log line and the kind to pick the error handling.
 */
package unnamed;

import com.renrotor.renrotor_ads.model.AdError;

// Kind 3: the app's listener for the interstitial shown from DispatchRunnable 17 (logs it).
public final class AdCallback extends AdListener {
    public final int kind;

    public AdCallback(String placement, int kind) {
        super(placement);
        this.kind = kind;
    }

    @Override
    public void onAdError(AdError error) {
        switch (kind) {
            case 3:
                DebugLogger.error("__Utils onAdError(): " + adName + " " + error);
                break;
            default:
                // Only kind 3 has handling, so any other kind fails at the first error report.
                throw new IllegalStateException("Unknown AdCallback kind " + kind);
        }
    }
}
