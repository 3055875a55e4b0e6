package unnamed;

import android.content.Context;

// Supplies the context of a module.
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
