package unnamed;

import android.net.Uri;

/**
 * MediaStore Uri helpers.
 */
public final class StoreUtils {
    private StoreUtils() {}

    /** A content:// Uri of the "media" authority. */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
