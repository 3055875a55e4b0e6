package unnamed;

import java.util.UUID;

// Installation id and auth token, made on this device (there is no installations server here).
public final class InstallationsClient {
    public static final long TOKEN_LIFETIME_SECS = 7 * 24 * 3600;

    public final RefreshPolicy policy;
    private InstallationEntry entry;

    public InstallationsClient(RefreshPolicy policy) {
        this.policy = policy;
        this.entry = new InstallationEntry(UUID.randomUUID().toString(), null, 0, 0);
    }

    public synchronized Promise fetchId() {
        return TaskUtils.completed(entry.id);
    }

    /** The current token, or a new one when the policy says the current one needs a refresh. */
    public synchronized Promise fetchToken() {
        if (policy.needsRefresh(entry)) {
            entry = new InstallationEntry(entry.id, UUID.randomUUID().toString(),
                    policy.clock.now() / 1000, TOKEN_LIFETIME_SECS);
        }
        return TaskUtils.completed(entry.authToken);
    }
}
