package unnamed;

import android.content.Context;
import android.content.res.Configuration;

// The app's activity base: a CompatActivity (toolbar, fragments, permission results) in the
// app's night mode, and a host for interstitial ads.
public class BaseActivity extends CompatActivity implements AdHost {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Configuration override = NightModeUtil.overrideFor(base);
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }
}
