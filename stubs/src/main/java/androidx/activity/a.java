// Stand-in for AndroidX ComponentActivity (obfuscated a): b(activity) runs the platform back handling, as its back-press runnable does.
package androidx.activity;

import android.app.Activity;

public class a extends Activity {
    public static void b(a activity) {
        activity.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }
}
