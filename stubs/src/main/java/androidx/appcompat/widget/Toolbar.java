// Stand-in for AndroidX AppCompat Toolbar: the framework Toolbar plus its menu view's overflow presenter (mMenuView.mPresenter) and its menu providers (mMenuHostHelper.mMenuProviders).
package androidx.appcompat.widget;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuProviderEntry;
import unnamed.OverflowPresenter;

public class Toolbar extends android.widget.Toolbar {
    public final MenuView mMenuView = new MenuView(this);
    public final MenuHost mMenuHostHelper = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuView {
        public final OverflowPresenter mPresenter;

        MenuView(android.widget.Toolbar toolbar) {
            this.mPresenter = new OverflowPresenter(toolbar);
        }
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
