// Stand-in for Firebase Messaging FirebaseMessaging: the auto-init flag (f.p()) and a local token sync (e()); no server.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit f;
    private long lastSyncMillis;

    public FirebaseMessaging(boolean autoInitEnabled) {
        this.f = new AutoInit(autoInitEnabled);
    }

    /** Starts a token sync; without a server the sync ends at once and only its time is kept. */
    public synchronized void e() {
        lastSyncMillis = System.currentTimeMillis();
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
