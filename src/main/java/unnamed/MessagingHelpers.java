/*
 * Token validation: a null or empty token throws IllegalArgumentException, and any other token is
 * returned unchanged.
 */
package unnamed;

import android.text.TextUtils;

public final class MessagingHelpers {
    private MessagingHelpers() {}

    /** A registration token must be non-empty. */
    public static String validate(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("Invalid token: empty");
        }
        return token;
    }
}
