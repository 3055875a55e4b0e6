/*
 * Callers set the fields directly, then build() copies them onto a framework builder for
 * channelId. The icon, ticker, time and flags are taken from notification, and each action is
 * added in list order.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

/** Collects a notification's parts and builds it on the framework Notification.Builder. */
public final class NotificationBuilder {
    public final Context context;
    public CharSequence contentTitle, contentText;
    /** Holds icon, tickerText and flags until build(). */
    public final Notification notification = new Notification();
    public String channelId;
    public int visibility, priority, color;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp defaults to construction time, and build() passes it to setWhen.
        notification.when = System.currentTimeMillis();
    }

    /**
     * Caps text at 5120 characters, so a 6000-character text keeps its first 5120; null or shorter
     * text comes back as is.
     */
    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /**
     * Sets or clears bits in notification.flags; build() reads only the ongoing and
     * only-alert-once bits from them.
     */
    public void setFlag(int flag, boolean on) {
        if (on) notification.flags |= flag;
        else notification.flags &= ~flag;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // The constructor taking a Context and a channel id needs API level 26.
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setWhen(notification.when)
                .setVisibility(visibility)
                .setPriority(priority)
                .setColor(color)
                .setContentIntent(contentIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        for (NotificationAction a : actions) {
            b.addAction(new Notification.Action.Builder(a.icon, a.title, a.actionIntent).build());
        }
        return b.build();
    }
}
