package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

// A fragment showing a dialog; dismissListener is told when the dialog goes.
public class BaseDialogFragment {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
