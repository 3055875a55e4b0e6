package unnamed;

import android.content.Context;

import com.renrotor.renrotor_ads.model.SdkConfig;

// The ads SDK of this process (AdsSdkUtil.sdkInstance, made by AdsBootstrap.prepare). The config
// outcome goes to the app's AdsSdkUtil.callback.
public final class AdsSdk {
    public final Context context;

    public AdsSdk(Context context) {
        this.context = context;
    }

    public static void onConfigLoaded(SdkConfig config) {
        AdsCallback callback = AdsSdkUtil.callback;
        if (callback != null) {
            callback.onSuccess(config);
        }
    }

    public static void onConfigError(String message) {
        AdsCallback callback = AdsSdkUtil.callback;
        if (callback != null) {
            callback.onFailure(message);
        }
    }
}
