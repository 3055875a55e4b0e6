// Stand-in for AndroidX AppCompat Toolbar: the framework Toolbar plus its menu view's overflow presenter (n.G) and its menu providers (T.p).
package androidx.appcompat.widget;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuProviderEntry;
import unnamed.OverflowPresenter;

public class Toolbar extends android.widget.Toolbar {
    public final MenuView n = new MenuView(this);
    public final MenuHost T = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuView {
        public final OverflowPresenter G;

        MenuView(android.widget.Toolbar toolbar) {
            this.G = new OverflowPresenter(toolbar);
        }
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> p = new CopyOnWriteArrayList<>();
    }
}
