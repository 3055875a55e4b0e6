package unnamed;

import android.view.MenuItem;

// Told when an item of a menu is chosen (true = handled) and when the menu changes mode.
public interface MenuCallback {
    boolean onMenuItemSelected(MenuContainer menu, MenuItem item);

    void onMenuModeChange(MenuContainer menu);
}
