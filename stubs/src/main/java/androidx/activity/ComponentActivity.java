// Stand-in for AndroidX ComponentActivity (obfuscated a in the app): b(activity) runs the platform back handling, as its back-press runnable does.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public static void b(ComponentActivity activity) {
        activity.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }
}
