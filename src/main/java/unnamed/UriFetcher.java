package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Fetcher of a content Uri's data. Kind 0: the file of a MediaStore item.
 */
public final class UriFetcher {
    public final Context context;
    public final int kind;
    public final Uri uri;

    public UriFetcher(Context context, int kind, Uri uri) {
        this.context = context;
        this.kind = kind;
        this.uri = uri;
    }
}
