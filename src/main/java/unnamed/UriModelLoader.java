/*
 * Decides which media-store URIs a loader accepts and builds a load request for them, with one of
 * three behaviours fixed by mode. Mode 0 accepts any media-store URI and always loads it; mode 1
 * accepts non-video URIs, and mode 2 or any other value video URIs, both only as small thumbnails.
 * handles filters URIs, and buildLoadData then returns a request or null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements DataLoader {
    public final int mode;
    public final Context context;

    public UriModelLoader(Context context, int mode) {
        this.mode = mode;
        // The thumbnail modes keep the application context instead of the one passed in.
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public final boolean handles(Object uri) {
        Uri contentUri = (Uri) uri;
        switch (this.mode) {
            case 0:
                return StoreUtils.isMediaStoreUri(contentUri);
            case 1:
                // Video is detected by a path segment equal to "video", so modes 1 and 2 split
                // media-store URIs between them.
                return StoreUtils.isMediaStoreUri(contentUri) && !contentUri.getPathSegments().contains("video");
            default:
                return StoreUtils.isMediaStoreUri(contentUri) && contentUri.getPathSegments().contains("video");
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object uri, int requestWidth, int requestHeight, LoadOptions options) {
        LoadRequest loadRequest;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                Uri imageUri = (Uri) uri;
                loadRequest = new LoadRequest(new CacheKey(imageUri), new UriFetcher(context, 0, imageUri));
                break;
            case 1:
                Uri thumbUri = (Uri) uri;
                // Thumbnails are only served for small, known target sizes
                loadRequest = (requestWidth == Integer.MIN_VALUE || requestHeight == Integer.MIN_VALUE || requestWidth > 512 || requestHeight > 384) ? null : new LoadRequest(new CacheKey(thumbUri), ThumbnailFetcher.create(context, thumbUri, new ImageThumbQuery(context.getContentResolver())));
                break;
            default:
                Uri videoUri = (Uri) uri;
                // Same size rule as mode 1: 512 by 384 is served, while 513 by 384 or an unset
                // Integer.MIN_VALUE dimension returns null.
                if (requestWidth == Integer.MIN_VALUE || requestHeight == Integer.MIN_VALUE || requestWidth > 512 || requestHeight > 384) {
                    loadRequest = null;
                } else {
                    // A video thumbnail also needs the FRAME_TIME option set to exactly -1; a
                    // missing option or any other time returns null.
                    Long frameTime = (Long) options.get(VideoFrameOptions.FRAME_TIME);
                    loadRequest = (frameTime == null || frameTime.longValue() != -1) ? null : new LoadRequest(new CacheKey(videoUri), ThumbnailFetcher.create(context, videoUri, new ThumbQuery(1, context.getContentResolver())));
                }
                break;
        }
        return loadRequest;
    }
}
