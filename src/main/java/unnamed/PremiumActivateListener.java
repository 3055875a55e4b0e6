package unnamed;

import android.app.Dialog;
import android.view.View;

/** Kind 1: the USB locked dialog's activate button; closes the dialog and opens the licence form. */
public final class PremiumActivateListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final int kind;
    public final Dialog dialog;

    public PremiumActivateListener(HomeFragment owner, int kind, Dialog dialog) {
        this.owner = owner;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (kind != 1) throw new IllegalStateException("Unknown premium click kind " + kind);
        dialog.dismiss();
        AppHelpers.showLicenseDialog(owner.requireActivity(), owner.remoteConfig);
    }
}
