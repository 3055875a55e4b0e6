// Stand-in for Firebase Messaging FirebaseMessaging: the auto-init flag (f.p()) and a local token sync (e()); no server.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit f;

    public FirebaseMessaging(boolean autoInitEnabled) {
        this.f = new AutoInit(autoInitEnabled);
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
        public boolean p() {
            return enabled;
        }
    }
}
