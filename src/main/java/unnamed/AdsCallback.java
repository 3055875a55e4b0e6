package unnamed;

import com.renrotor.renrotor_ads.model.SdkConfig;

// Kind-switch of the ads SDK's start outcome. Kind 14 (App): a loaded config preloads the
// interstitial ads, a failure is logged.
public final class AdsCallback {
    public final int kind;

    public AdsCallback(int kind) {
        this.kind = kind;
    }

    public void onSuccess(SdkConfig config) {
        switch (kind) {
            case 14:
                CodecKind.preloadInterstitialAds(config);
                break;
            default:
                throw new IllegalStateException("Unknown ads callback kind " + kind);
        }
    }

    public void onFailure(String message) {
        switch (kind) {
            case 14:
                CodecKind.logInitFailure(message);
                break;
            default:
                throw new IllegalStateException("Unknown ads callback kind " + kind);
        }
    }
}
