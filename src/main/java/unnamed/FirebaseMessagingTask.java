/*
 * Handles a successful task result in one of two ways chosen by kind: kind 0 treats the result as
 * a topics syncer that may need to start syncing, and any other kind treats it as a token result.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements SuccessListener {

    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int callbackKind) {
        this.kind = callbackKind;
        this.messaging = firebaseMessaging;
    }


    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (kind) {
            case 0:
                TopicsSyncer syncer = (TopicsSyncer) result;
                // A sync is scheduled only when auto-init is enabled, a pending entry exists and
                // no sync is already running.
                if (!firebaseMessaging.autoInit.isEnabled() || syncer.pendingStore.peekNext() == null) {
                    return;
                }
                // The running flag is read under the syncer's own lock.
                synchronized (syncer) {
                    if (syncer.syncing) {
                        return;
                    }
                }
                syncer.scheduleSync(0L);
                return;
            default:
                TokenResult tokenResult = (TokenResult) result;
                // A null token result is ignored.
                if (tokenResult != null) {
                    MessagingHelpers.validate(tokenResult.token);
                    firebaseMessaging.e();
                    return;
                }
                return;
        }
    }
}
