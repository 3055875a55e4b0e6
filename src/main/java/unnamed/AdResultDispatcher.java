package unnamed;

import com.renrotor.renrotor_ads.model.AdError;
import com.renrotor.renrotor_ads.model.RequestResult;

// Hands the result of an ad-list request (AdsResponseCallback) to the ad load listener.
public final class AdResultDispatcher {
    private AdResultDispatcher() {}

    public static void fail(AdError error) {
        AdLoadListener.onAdFailed(error);
    }

    public static void succeed(RequestResult result) {
        AdLoadListener.onAdLoaded(result);
    }
}
