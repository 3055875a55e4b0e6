/*
 * Handles a click in one of two modes, fixed by which constructor built it and recorded in kind.
 * Mode 0 closes an in-app message display for a given Activity, telling its callbacks first. Mode
 * 1 forwards a prebuilt home menu item to a toolbar's window callback. owner and payload take a
 * different type in each mode and are cast back in onClick.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final Object payload;

    /**
     * Mode 0: owner is the display and payload is the Activity the display is dismissed from.
     */
    public ActionClickListener(InAppMessageDisplay display, Activity activity) {
        this.kind = 0;
        this.owner = display;
        this.payload = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InAppMessageDisplay display = (InAppMessageDisplay) owner;
                DisplayCallbacks callbacks = display.displayCallbacks;
                if (callbacks != null) {
                    ((DisplayCallbacksHandler) callbacks).messageDismissed(DismissType.CLICK);
                }
                Activity activity = (Activity) payload;
                ViewBinder.log("Dismissing fiam");
                display.dismiss(activity);
                // Clearing the message and callbacks after dismissing means a second click finds
                // null callbacks and reports no second dismissal.
                display.currentMessage = null;
                display.displayCallbacks = null;
                break;
            default:
                final ToolbarWrapper wrapper = (ToolbarWrapper) owner;
                Window.Callback callback = wrapper.windowCallback;
                // The item is sent only once the wrapper reports its menu as prepared; otherwise
                // the click does nothing.
                if (callback != null && wrapper.menuPrepared) {
                    callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, (SimpleMenuItem) payload);
                    break;
                }
                break;
        }
    }

    /**
     * Mode 1: the home menu item is built once here from the toolbar's context and the wrapper's
     * title at this moment, so a later reassignment of the wrapper's title does not reach the
     * item.
     */
    public ActionClickListener(ToolbarWrapper wrapper) {
        this.kind = 1;
        this.owner = wrapper;
        Context context = wrapper.toolbar.getContext();
        CharSequence title = wrapper.title;
        SimpleMenuItem item = new SimpleMenuItem();
        item.itemId = android.R.id.home;
        item.numericModifiers = KeyEvent.META_CTRL_ON;
        item.alphabeticModifiers = KeyEvent.META_CTRL_ON;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.payload = item;
    }
}
