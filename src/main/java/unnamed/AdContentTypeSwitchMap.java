/*
 * Maps each content type to the case number used in a switch.
 */
package unnamed;

import com.renrotor.renrotor_ads.model.Ad;

// The switch map of Ad.ContentType in AppHelpers.showInterstitialAd: 1 image, 2 HTML, 3 video.
public final class AdContentTypeSwitchMap {
    /**
     * Indexed by enum ordinal; each of the three types gets 1, 2 or 3, and an ordinal left unset
     * would read 0, the array default.
     */
    public static final int[] $SwitchMap$com$renrotor$renrotor_ads$model$Ad$ContentType =
            new int[Ad.ContentType.values().length];

    static {
        $SwitchMap$com$renrotor$renrotor_ads$model$Ad$ContentType[Ad.ContentType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$renrotor$renrotor_ads$model$Ad$ContentType[Ad.ContentType.HTML.ordinal()] = 2;
        $SwitchMap$com$renrotor$renrotor_ads$model$Ad$ContentType[Ad.ContentType.VIDEO.ordinal()] = 3;
    }

    private AdContentTypeSwitchMap() {}
}
