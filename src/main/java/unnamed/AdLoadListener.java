package unnamed;

import com.renrotor.renrotor_ads.model.AdError;
import com.renrotor.renrotor_ads.model.RequestResult;

// The app's listener for ad preloading (kind 2: the interstitial preload at start). The outcome
// arrives through the static calls, whichever instance asked.
public final class AdLoadListener {
    public final int kind;

    public AdLoadListener(int kind) {
        this.kind = kind;
    }

    public static void onAdLoaded(RequestResult result) {
        DebugLogger.logSuccess("__Utils onAdLoaded(): " + result.message);
    }

    public static void onAdFailed(AdError error) {
        DebugLogger.logError("__Utils onAdFailed(): " + error);
    }
}
