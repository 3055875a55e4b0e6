/*
 * Collects dialog settings in a DialogParams through chained setters and turns them into an
 * AlertDialog2 in create(). Both constructors wrap the context in a theme from
 * AlertDialog2.resolveTheme, so text lookups in the setters and the dialog itself use that theme.
 * The setters only store values. create copies each non-null value to the dialog's controller and
 * updates any view that already exists. It builds a list view and adapter when items or an adapter
 * are set, then applies the cancel and key settings. Each create call builds a new dialog from the
 * same params.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

public class AlertDialogBuilder2 {
    public final DialogParams params;
    /**
     * For the two-argument constructor this holds the id as given. For the one-argument
     * constructor it is already the result of resolveTheme(context, 0). create passes it on to
     * AlertDialog2.
     */
    public final int themeResId;

    public AlertDialogBuilder2(Context context) {
        this(context, AlertDialog2.resolveTheme(context, 0));
    }

    public AlertDialogBuilder2(Context context, int themeId) {
        this.params = new DialogParams(new ContextThemeWrapper(context, AlertDialog2.resolveTheme(context, themeId)));
        this.themeResId = themeId;
    }

    public Context getContext() {
        return this.params.context;
    }

    public AlertDialogBuilder2 setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public AlertDialogBuilder2 setIcon(Drawable icon) {
        this.params.icon = icon;
        return this;
    }

    public AlertDialogBuilder2 setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        DialogParams dialogParams = this.params;
        // The text is resolved at once through the themed context, so a bad resource id fails here
        // rather than in create.
        dialogParams.negativeButtonText = dialogParams.context.getText(textId);
        this.params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        DialogParams dialogParams = this.params;
        dialogParams.negativeButtonText = text;
        dialogParams.negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder2 setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
        DialogParams dialogParams = this.params;
        dialogParams.positiveButtonText = dialogParams.context.getText(textId);
        this.params.positiveButtonListener = listener;
        return this;
    }
    public AlertDialogBuilder2 setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        DialogParams dialogParams = this.params;
        dialogParams.positiveButtonText = text;
        dialogParams.positiveButtonListener = listener;
        return this;
    }



    /**
     * Unlike the other setters this returns nothing, so it cannot sit in the middle of a chain.
     */
    public void setMessage(CharSequence message) {
        this.params.message = message;

    }
    public AlertDialogBuilder2 setView(View view) {
        this.params.view = view;
        return this;
    }
    public AlertDialog2 create() {
        // Context has already been wrapped with the appropriate theme.
        DialogParams params = this.params;
        AlertDialog2 dialog = new AlertDialog2(params.context, this.themeResId);
        DialogController controller = dialog.controller;
        View customTitleView = params.customTitleView;
        // A custom title view takes precedence: when it is set, the title and icon in params are
        // not applied at all.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                // The title is kept on the controller in every case and pushed to the text view
                // only if that view already exists.
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
                // The window title is set too, so it follows the dialog title.
                controller.window.setTitle(title);
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    // The icon view is made visible before its drawable is set.
                    iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        // A button is added only when its text is non-null; its listener may be null.
        if (params.positiveButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
        }
        // A list is built when either items or an adapter is set.
        if (params.items != null || params.adapter != null) {
            AlertController.RecycleListView listView = (AlertController.RecycleListView) params.inflater.inflate(controller.listLayout, null);
            ListAdapter adapter;
            // Multi-choice always builds its own adapter over params.items and ignores
            // params.adapter.
            if (params.isMultiChoice) {
                adapter = new MultiChoiceItemsAdapter(params, params.context, controller.multiChoiceItemLayout, params.items, listView);
            } else {
                // A caller's adapter wins over items; the layout chosen here is used only when the
                // adapter is built from items.
                int itemLayout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
                adapter = params.adapter;
                if (adapter == null) {
                    adapter = new CheckedItemAdapter(params.context, itemLayout, android.R.id.text1, params.items);
                }
            }
            controller.adapter = adapter;
            controller.checkedItem = params.checkedItem;
            // At most one item-click listener is installed, and onClickListener takes precedence
            // over onCheckboxClickListener.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(params, controller));
            } else if (params.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(new MultiChoiceClickListener(params, listView, controller));
            }
            // Single choice is checked first, so if both flags are set the list uses single choice
            // even though its adapter is the multi-choice one.
            if (params.isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else if (params.isMultiChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }
            controller.listView = listView;
        }
        View view = params.view;
        if (view != null) {
            controller.view = view;
            controller.viewSpacingSpecified = false;
        }
        dialog.setCancelable(params.cancelable);
        // Touching outside the dialog cancels it only when the dialog is cancelable.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are always cleared, whatever params holds.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        if (params.onKeyListener != null) {
            dialog.setOnKeyListener(params.onKeyListener);
        }
        return dialog;
    }

}
