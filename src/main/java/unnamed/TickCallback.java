package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrotor.renrotor_ads.model.Ad;

// What the countdown tick updates: the counter text, and once no more than skipThreshold seconds
// are left the footer and the close button (made visible). A rewarded ad can be closed only at
// the end; another after minViewTime seconds. At 0 the player hears of the end.
public final class TickCallback {
    public final AdPlayer listener;
    public final Ad ad;
    public final boolean showCounter;
    public final TextView counterView;
    public final int skipThreshold;
    public final LinearLayout viewToHide;
    public final ImageButton viewToShow;

    public TickCallback(AdPlayer listener, boolean isRewarded, TextView counterView, int minViewTime,
                        ImageButton closeButton, LinearLayout footer, Ad ad) {
        this.listener = listener;
        this.ad = ad;
        this.counterView = counterView;
        this.showCounter = counterView != null;
        int total = ad.getDuration() != null ? ad.getDuration() : 15;
        this.skipThreshold = isRewarded ? 0 : Math.max(0, total - minViewTime);
        this.viewToHide = footer;
        this.viewToShow = closeButton;
    }
}
