package unnamed;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

// The toolbar under an activity's action bar. displayOptions are the ActionBar.DISPLAY_* bits
// (4 home as up, 2 show home, 8 show title); setting them updates the action bar.
public final class ToolbarDecor {
    public final Toolbar toolbar;
    public final ActionBar actionBar;
    public int displayOptions;
    public CharSequence title;
    public boolean titleSet;

    public ToolbarDecor(Toolbar toolbar, ActionBar actionBar) {
        this.toolbar = toolbar;
        this.actionBar = actionBar;
        this.displayOptions = actionBar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        displayOptions = options;
        actionBar.setDisplayOptions(options);
    }
}
