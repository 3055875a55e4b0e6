package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

// A framework AlertDialog that takes its title, message, buttons, view or list from its controller.
public class AlertDialog2 extends AlertDialog {
    public final DialogController controller;

    public AlertDialog2(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        this.controller = new DialogController(this, getWindow());
    }

    // A style resource id is used as is; anything else gives the theme's alertDialogTheme.
    public static int resolveTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        controller.apply();
        super.onCreate(savedInstanceState);
        controller.bindViews();
    }
}
