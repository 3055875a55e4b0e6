package unnamed;

import com.renrotor.renrotor_ads.model.AdError;

// Hears how showing an ad went; adName names it in the logs.
public abstract class AdListener {
    public final String adName;

    protected AdListener(String adName) {
        this.adName = adName;
    }

    public abstract void onAdError(AdError error);
}
