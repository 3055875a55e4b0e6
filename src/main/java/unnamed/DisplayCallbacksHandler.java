/*
 * One handler per campaign id; it keeps the first dismissal type it gets.
 */
package unnamed;

import android.util.Log;

// Logs the first dismissal of its message; later ones are ignored.
public final class DisplayCallbacksHandler implements DisplayCallbacks {
    public final String campaignId;
    private DismissType dismissed;

    public DisplayCallbacksHandler(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public synchronized void messageDismissed(DismissType type) {
        if (dismissed != null) {
            return;
        }
        // A null type leaves dismissed null, so a later call still logs.
        dismissed = type;
        Log.d("FIAM.Display", "Message " + campaignId + " dismissed: " + type);
    }
}
