package unnamed;

import android.content.DialogInterface;

// When the ad dialog is on screen the countdown starts, unless the renderer is still loading
// (then the renderer starts it).
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AdPlayer player;

    public DialogShowListener(AdPlayer player) {
        this.player = player;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (player.currentAd != null && player.countdownTimer == null) {
            player.startAdCounter(player.currentAd);
        }
    }
}
