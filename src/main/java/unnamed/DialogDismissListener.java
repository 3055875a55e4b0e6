/*
 * When an ad dialog is dismissed, this logs the listener's ad name and the ad's id, then has the
 * player clean up its resources.
 */
package unnamed;

import android.content.DialogInterface;

import com.renrotor.renrotor_ads.model.Ad;

// When the ad dialog goes away the player releases the ad.
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AdPlayer player;
    public final AdListener listener;
    public final Ad ad;

    public DialogDismissListener(AdPlayer player, AdListener listener, Ad ad) {
        this.player = player;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Both listener and ad are dereferenced here, so neither may be null when the dialog goes
        // away.
        DebugLogger.debug("__Utils onAdDismissed(): " + listener.adName + " id=" + ad.getId());
        player.cleanResources();
    }
}
