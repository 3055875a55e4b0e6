/*
 * When enabled, sets the services package as this app's notification delegate; otherwise it clears
 * the delegate, but only if that package holds it. It then records in shared preferences that the
 * setup ran and completes the source with null. A runtime failure instead completes the source
 * with the exception.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Lets Play services post this app's notifications (or takes that back), records that this was
 * done, and completes the source.
 */
public final class NotificationDelegationTask implements Runnable {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public final Context context;
    public final boolean enabled;
    public final CompletionSource completion;

    public NotificationDelegationTask(Context context, boolean enabled, CompletionSource completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(SERVICES_PACKAGE);
            } else if (SERVICES_PACKAGE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
            context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
            completion.setResult(null);
        } catch (RuntimeException e) {
            completion.setException(e);
        }
    }
}
