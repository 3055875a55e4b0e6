package unnamed;

// An activity's action bar: the toolbar decor it drives, and whether home-as-up was set
// explicitly.
public final class ActionBarImpl {
    public final ToolbarDecor decorToolbar;
    public boolean homeAsUpSet;

    public ActionBarImpl(ToolbarDecor decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
