package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

// A toolbar used as action bar: its title, the window callback that hears of item clicks, and
// whether the menu has been prepared.
public final class ToolbarWrapper {
    public final Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarWrapper(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.windowCallback = windowCallback;
    }
}
