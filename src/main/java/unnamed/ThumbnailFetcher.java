/*
 * Holds the context, the item Uri and the thumbnail query needed to look up a MediaStore item's
 * thumbnail; instances are made only through create.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Fetcher of a MediaStore item's thumbnail, found through its thumbnail query.
 */
public final class ThumbnailFetcher {
    public final Context context;
    public final Uri uri;
    public final ThumbQuery query;

    /**
     * Private, so callers have to go through the static factory.
     */
    private ThumbnailFetcher(Context context, Uri uri, ThumbQuery query) {
        this.context = context;
        this.uri = uri;
        this.query = query;
    }

    /**
     * Passes its arguments straight to the constructor without checking them.
     */
    public static ThumbnailFetcher create(Context context, Uri uri, ThumbQuery query) {
        return new ThumbnailFetcher(context, uri, query);
    }
}
