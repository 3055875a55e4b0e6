package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.renrotor.license.model.LicenseFormModel;

// A click handler chosen by kind: 0 closes the shown ad (target: the AdPlayer), 3 contacts support from the licence form (target: the
// LicenseFormController), 4 dismisses a dialog (target: the Dialog).
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((AdPlayer) target).dismissAd();
                break;
            case 3: {
                LicenseFormController controller = (LicenseFormController) target;
                contactSupport(controller.activity, controller.formConfig);
                break;
            }
            case 4:
                ((Dialog) target).dismiss();
                break;
        }
    }

    // Mail to the support address with the form's subject; without an address or a mail app, the
    // support link is opened.
    private static void contactSupport(Activity activity, LicenseFormModel form) {
        if (!TextUtils.isEmpty(form.getSupportEmail())) {
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + form.getSupportEmail()));
            mail.putExtra(Intent.EXTRA_SUBJECT, form.getEmailSubject());
            try {
                activity.startActivity(mail);
                return;
            } catch (ActivityNotFoundException e) {
                SdkLogger.error("__ClickAction contactSupport(): no mail app");
            }
        }
        if (!TextUtils.isEmpty(form.getSupportLink())) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(form.getSupportLink())));
            } catch (ActivityNotFoundException e) {
                SdkLogger.error("__ClickAction contactSupport(): no browser");
            }
        }
    }
}
