package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.renrotor.license.model.Enums;
import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.vpnshare.R;

/**
 * The licence form's side of one activation request. A refusal (or any failure) shows its text in
 * the status line and enables the fields again; an active or resumed licence is stored by the
 * session, the form closes with its success message and the licence details are shown.
 */
public final class ActivationCallback implements LicenseCallback {
    public final LicenseFormController state;
    public final AlertDialog2 container;
    public final ProgressBar progressBar;
    public final TextView statusView;

    public ActivationCallback(LicenseFormController state, AlertDialog2 container, ProgressBar progressBar, TextView statusView, Button activateButton, Button closeButton) {
        this.state = state;
        this.container = container;
        this.progressBar = progressBar;
        // The buttons need no handling here: setLicenseFieldsEnabled enables activate again, and
        // cancel stays enabled throughout.
        this.statusView = statusView;
    }

    @Override
    public void onLicenseError(ErrorModel error) {
        SdkLogger.error("__ActivationCallback onLicenseError(): " + error.code + " " + error.message);
        showFailure(error.message != null ? error.message : error.code);
    }

    @Override
    public void onLicenseLoaded(LicenseDetailsModel details, long expiryMillis) {
        Enums.LicenseStates licenseState = details.license != null ? details.license.getState() : Enums.LicenseStates.UNKNOWN;
        if (licenseState != Enums.LicenseStates.ACTIVE && licenseState != Enums.LicenseStates.RESUMED) {
            showFailure("License status: " + licenseState.name());
            return;
        }
        SdkLogger.debug("__ActivationCallback onLicenseLoaded(): " + licenseState);
        LicenseManager.getInstance().session.onActivated(details, expiryMillis);
        Activity activity = state.activity;
        if (state.callback != null) state.callback.reportErrorAndRefreshActivity();
        if (!ActivityUtils.isAlive(activity)) return;
        progressBar.setVisibility(View.INVISIBLE);
        container.dismiss();
        Toast.makeText(activity, state.formConfig.getSuccessMessage(), Toast.LENGTH_LONG).show();
        UsbTetherChecker.showLicenseDetails((BaseActivity) activity);
    }

    private void showFailure(String message) {
        if (state.callback != null) state.callback.reportErrorAndRefreshActivity();
        if (!ActivityUtils.isAlive(state.activity) || !container.isShowing()) return;
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(state.activity.getColor(R.color.renrotor_error_color));
        statusView.setText(message);
        SdkUtils.setLicenseFieldsEnabled(container, true);
    }
}
