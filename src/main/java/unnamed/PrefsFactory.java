package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Makes the app's named preferences (App.getPrefs falls back to plain ones if this throws).
public final class PrefsFactory {
    private PrefsFactory() {}

    public static SharedPreferences createPrefs(Context context, String name) {
        if (context == null) {
            throw new IllegalStateException("createPrefs(" + name + "): no context yet");
        }
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
