package unnamed;

import android.content.Context;

// Makes the process's ads SDK before AdsSdkUtil.initializeSdk loads its config.
public final class AdsBootstrap {
    private AdsBootstrap() {}

    public static void prepare(Context context) {
        if (AdsSdkUtil.sdkInstance == null) {
            AdsSdkUtil.sdkInstance = new AdsSdk(context.getApplicationContext());
        }
    }
}
