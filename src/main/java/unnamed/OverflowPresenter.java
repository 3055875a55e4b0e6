/*
 * Reports whether the wrapped toolbar's overflow menu is showing, asking the toolbar on each call.
 */
package unnamed;

import android.widget.Toolbar;

// Presents a toolbar's overflow menu.
public final class OverflowPresenter {
    public final Toolbar toolbar;

    public OverflowPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isOverflowShowing() {
        return toolbar.isOverflowMenuShowing();
    }
}
