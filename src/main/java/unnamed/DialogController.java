/*
 * Collects a dialog's title, icon, message, list or custom view and pushes them to the
 * AlertDialog2 in apply, while setButton goes straight through. After the content exists,
 * bindViews looks the standard title, icon and message views up in the window. apply has to run
 * before bindViews can find anything those settings created.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renrotor.vpnshare.R;

// What an AlertDialog2 shows. Buttons go to the dialog at once; the rest is applied when it is
// first shown, after which titleView, iconView and messageView are the dialog's views.
public final class DialogController {
    public final AlertDialog2 dialog;
    public final Window window;
    public final int listLayout = R.layout.alert_select_dialog;
    public final int listItemLayout = android.R.layout.select_dialog_item;
    public final int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public final int multiChoiceItemLayout = android.R.layout.select_dialog_multichoice;
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    public View customTitleView;
    public View view;
    public boolean viewSpacingSpecified;
    public ListView listView;
    public ListAdapter adapter;
    /**
     * -1 means no checked item; apply checks and scrolls only for indexes above -1.
     */
    public int checkedItem = -1;
    public TextView titleView;
    public ImageView iconView;
    public TextView messageView;

    public DialogController(AlertDialog2 dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    // which is DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL; a click also dismisses.
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(which, text, listener);
    }

    void apply() {
        // A custom title view wins, and title and icon are then not applied at all.
        if (customTitleView != null) {
            dialog.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                dialog.setTitle(title);
            }
            if (icon != null) {
                dialog.setIcon(icon);
            }
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        // A list wins over a custom view; view is used only when listView is null.
        if (listView != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                // For checkedItem 3, the fourth row is checked and setSelection scrolls it into
                // view.
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            dialog.setView(listView);
        } else if (view != null) {
            dialog.setView(view);
        }
    }

    void bindViews() {
        // The platform title view's id is found by name in the android package at run time, using
        // the window's resources.
        titleView = window.findViewById(window.getContext().getResources().getIdentifier("alertTitle", "id", "android"));
        iconView = window.findViewById(android.R.id.icon);
        messageView = window.findViewById(android.R.id.message);
    }
}
