// Stand-in for Firebase Messaging FirebaseMessaging: the auto-init flag (autoInit.isEnabled()) and a local token sync (e()); no server.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit autoInit;

    public FirebaseMessaging(boolean autoInitEnabled) {
        this.autoInit = new AutoInit(autoInitEnabled);
    }

    /** Starts a token sync; without a server there is nothing to sync and it ends at once. */
    public void e() {
    }

    public static final class AutoInit {
        private volatile boolean enabled;

        public AutoInit(boolean enabled) {
            this.enabled = enabled;
        }

        /** Whether auto-init is enabled. */
        public boolean isEnabled() {
            return enabled;
        }
    }
}
