package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

// Kind 1, the dialogs' Close button: with an activity (the splash's inactive-app dialog) it
// finishes the activity, otherwise it dismisses the dialog.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogClickListener(int kind) {
        this(kind, null);
    }

    public DialogClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                throw new IllegalStateException("Unknown dialog click kind " + kind);
        }
    }
}
