package unnamed;

import android.net.Uri;
import java.io.File;

/**
 * Loads a String model (a path or a Uri string) through the Uri loader. kind is the data it gives
 * (0 = AssetFileDescriptor).
 */
public final class StringResourceLoader implements DataLoader {
    public final DataLoader uriLoader;
    public final int kind;

    public StringResourceLoader(DataLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof String;
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        String text = (String) model;
        if (text.isEmpty()) {
            return null;
        }
        // A path, or a string without scheme, is a file.
        Uri uri = text.charAt(0) == '/' ? null : Uri.parse(text);
        if (uri == null || uri.getScheme() == null) {
            uri = Uri.fromFile(new File(text));
        }
        return uriLoader.handles(uri) ? uriLoader.buildLoadData(uri, width, height, options) : null;
    }
}
