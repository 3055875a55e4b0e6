package unnamed;

import android.os.Build;
import android.view.View;

// View calls that exist only on newer releases.
public final class ViewCompatHelper {
    private ViewCompatHelper() {}

    // Accessibility pane titles exist from API 28; before that nothing is set.
    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        if (Build.VERSION.SDK_INT >= 28) {
            view.setAccessibilityPaneTitle(title);
        }
    }
}
