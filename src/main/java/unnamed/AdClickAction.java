package unnamed;

import android.view.View;
import android.widget.Toast;

import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.vpnshare.R;

// Clicks on a shown ad: kind 0 the ad itself (reported, then its link opened), kind 1 the
// "report ad" link (the ad is reported to the ad server).
public final class AdClickAction implements View.OnClickListener {
    public final AdPlayer player;
    public final Ad ad;
    public final int kind;

    public AdClickAction(AdPlayer player, Ad ad, int kind) {
        this.player = player;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                player.reportAdEvent(ad, "click");
                player.onCreativeClicked(ad.getClickUrl());
                break;
            case 1:
                player.reportAdEvent(ad, "report");
                view.setEnabled(false);
                Toast.makeText(view.getContext(), R.string.ad_reported, Toast.LENGTH_SHORT).show();
                break;
            default:
                throw new IllegalStateException("Unknown AdClickAction kind " + kind);
        }
    }
}
