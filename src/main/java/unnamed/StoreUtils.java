package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * MediaStore Uri helpers.
 */
public final class StoreUtils {
    private StoreUtils() {}

    /** A content:// Uri of the "media" authority. */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** Tables of the entries: primary finds an entry by its name, secondary the name of an entry. */
    public static TablePair buildTables(Collection<? extends Enum<?>> entries) {
        Map<String, Enum<?>> byName = new HashMap<>();
        Map<Enum<?>, String> names = new HashMap<>();
        for (Enum<?> entry : entries) {
            byName.put(entry.name(), entry);
            names.put(entry, entry.name());
        }
        return new TablePair(byName, names);
    }
}
