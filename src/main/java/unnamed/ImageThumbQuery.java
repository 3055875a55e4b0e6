package unnamed;

import android.content.ContentResolver;

/**
 * MediaStore image thumbnail query (ThumbQuery kind 0).
 */
public final class ImageThumbQuery extends ThumbQuery {
    public ImageThumbQuery(ContentResolver resolver) {
        super(0, resolver);
    }
}
