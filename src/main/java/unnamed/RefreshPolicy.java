/*
 * Decides whether an installation's auth token should be refreshed, based on whether a token
 * exists and when it expires.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class RefreshPolicy {

    public static RefreshPolicy instance;

    public final UtcClock clock;

    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public RefreshPolicy(UtcClock clock) {
        this.clock = clock;
    }

    /**
     * A missing or empty token always needs a refresh.
     */
    public final boolean needsRefresh(InstallationEntry entry) {
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }
        // Creation time and lifetime are both in seconds. For example, 1,000 plus 3,600 gives
        // 4,600; at a current time of 1,100 the limit is 4,700, so a refresh is due.
        long expiresAt = entry.tokenCreatedSecs + entry.expiresInSecs;
        clock.getClass();
        // Refresh once the token expires within the next hour.
        return expiresAt < (System.currentTimeMillis() / 1000) + 3600;
    }
}
