package unnamed;

import android.content.Context;

// Loads the emoji font through a font provider request.
public final class EmojiFontLoader {
    public final Context context;
    public final FontProviderRequest request;

    public EmojiFontLoader(Context context, FontProviderRequest request) {
        this.context = context;
        this.request = request;
    }
}
