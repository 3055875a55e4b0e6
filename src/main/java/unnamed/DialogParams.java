/*
 * Only public fields and a constructor, with no logic. Each button kind pairs a text with its
 * click listener, and list settings give items or an adapter with optional single- or multi-choice
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

// Settings an AlertDialogBuilder2 collects for create().
public final class DialogParams {
    public final Context context;
    /**
     * The inflater is derived once from the context at construction.
     */
    public final LayoutInflater inflater;
    public CharSequence title;
    public Drawable icon;
    public View customTitleView;
    public CharSequence message;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public boolean isMultiChoice;
    /**
     * -1 means no single-choice item starts checked.
     */
    public int checkedItem = -1;
    public boolean[] checkedItems;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
    public DialogInterface.OnKeyListener onKeyListener;
    /**
     * Starts true, so a dialog stays cancelable unless a builder turns this off.
     */
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
