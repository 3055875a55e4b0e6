package unnamed;

import android.content.ContentResolver;

/**
 * MediaStore thumbnail query: kind 0 = image thumbnails, 1 = video thumbnails.
 */
public class ThumbQuery {
    public final int kind;
    public final ContentResolver resolver;

    public ThumbQuery(int kind, ContentResolver resolver) {
        this.kind = kind;
        this.resolver = resolver;
    }
}
