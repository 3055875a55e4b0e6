/*
 * Holds the text, flags, intents, channel, manager and builder of the service's foreground
 * notification as plain fields. The boxed color, onlyAlertOnce and ongoing fields can be null,
 * unlike the primitive ones.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/** The settings and parts of the service's foreground notification. */
public final class NotificationHelper {
    public final Context context;
    public String title, ticker, text;
    public boolean lightsEnabled;
    public Integer color;
    public Boolean onlyAlertOnce, ongoing;
    public int priority;
    public PendingIntent contentIntent, actionIntent;
    public CharSequence actionTitle;
    public NotificationChannel channel;
    public NotificationManager notificationManager;
    public NotificationBuilder builder;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
