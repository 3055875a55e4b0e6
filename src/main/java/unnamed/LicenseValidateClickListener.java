/*
 * Handles clicks on the license form's activate button. It locks the form and clears old helper
 * text, then checks the trimmed key in order: empty, shorter than 8 characters, then not matching
 * a letters-digits-hyphens pattern. A failed check shows the error on the key field, notifies the
 * listener if one is set and unlocks the form. A valid key also needs an active Wi-Fi, cellular or
 * Ethernet network and an enabled config before an activation request is sent with the key, app id
 * and device id. The views and controller captured in the constructor are passed on to the
 * activation callback.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.SdkConfig;
import com.renrotor.vpnshare.R;

public final class LicenseValidateClickListener implements View.OnClickListener {
   /**
    * Shared form state that supplies the config manager, activity, listener, API key, app id and
    * device id, each cast at the point of use.
    */
   public final LicenseFormController state;
   /**
    * Dialog whose license fields are turned off and on as validation moves through its branches.
    */
   public final AlertDialog2 container;
   public final TextInputLayout keyLayout;
   public final EditText keyInput;
   public final TextView statusView;
   public final ProgressBar progressBar;
   public final Button activateButton;
   public final Button closeButton;

   /**
    * Only stores references; nothing runs until a click.
    */
   public LicenseValidateClickListener(LicenseFormController state, AlertDialog2 container, TextInputLayout keyLayout, EditText keyInput, TextView statusView, ProgressBar progressBar, Button activateButton, Button closeButton) {
      this.state = state;
      this.container = container;
      this.keyLayout = keyLayout;
      this.keyInput = keyInput;
      this.statusView = statusView;
      this.progressBar = progressBar;
      this.activateButton = activateButton;
      this.closeButton = closeButton;
   }

   @Override
   public final void onClick(View view) {
      LicenseFormController state = this.state;
      SdkConfigManager configManager = (SdkConfigManager)state.configManager;
      SdkLogger.debug("__LicenseFormDialog show(): Validating Form Input..");
      AlertDialog2 container = this.container;
      // Fields are locked before any check. Every failing branch below turns them back on, while
      // the success path keeps them locked.
      SdkUtils.setLicenseFieldsEnabled(container, false);
      Activity activity = (Activity)state.activity;
      // The action is posted to the main thread only while the activity is alive. The shared
      // handler is created on first use and reused after that.
      if (ActivityUtils.isAlive(activity)) {
         Runnable[] runnables = new Runnable[]{new ActivityAction(activity, 0)};
         if (MainThread.handler == null) {
            MainThread.handler = new Handler(Looper.getMainLooper());
         }

         MainThread.handler.post(runnables[0]);
      }

      TextInputLayout keyLayout = this.keyLayout;
      // Clears helper text left from an earlier attempt before any new error is set.
      keyLayout.setHelperText("");
      LicenseListener listener = state.callback;
      // Surrounding whitespace is dropped before all checks, so "  ABCD1234  " counts as 8
      // characters and passes the length check.
      String key = this.keyInput.getText().toString().trim();
      String validKey;
      // The checks stop at the first failure. An empty key gets its own resource message, then
      // length is checked, then characters.
      if (key.isEmpty()) {
         SdkLogger.error("__FormUtils validateLicenseInput(): Empty!");
         String message = container.getContext().getResources().getString(R.string.renrotor_error_empty_key);
         if (listener != null) {
            ErrorModel.network(message);
            listener.reportErrorAndRefreshActivity();
         }

         keyLayout.setError(message);
         validKey = null;
         SdkUtils.setLicenseFieldsEnabled(container, true);
      } else if (key.length() < 8) {
         SdkLogger.error("__FormUtils validateLicenseInput(): Too short!");
         if (listener != null) {
            ErrorModel.network("Key must be at least 8 characters long.");
            listener.reportErrorAndRefreshActivity();
         }

         keyLayout.setError("Key must be at least 8 characters long.");
         validKey = null;
         SdkUtils.setLicenseFieldsEnabled(container, true);
      } else if (key.matches("^[a-zA-Z0-9-]+$")) {
         validKey = key;
         SdkUtils.setLicenseFieldsEnabled(container, false);
      } else {
         SdkLogger.error("__FormUtils validateLicenseInput(): Invalid characters!");
         if (listener != null) {
            ErrorModel.network("Key can only contain English letters, numbers, and hyphens.");
            listener.reportErrorAndRefreshActivity();
         }

         keyLayout.setError("Key can only contain English letters, numbers, and hyphens.");
         validKey = null;
         SdkUtils.setLicenseFieldsEnabled(container, true);
      }

      // validKey is null on every failing branch, so the network and config steps run only for a
      // key that passed all three checks.
      if (validKey != null) {
         // "connectivity" is the connectivity service name. A null manager or no active network
         // leaves capabilities null, which falls through to the no-connection branch.
         ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService("connectivity");
         Network network;
         if (connectivityManager != null) {
            network = connectivityManager.getActiveNetwork();
         } else {
            network = null;
         }

         NetworkCapabilities capabilities;
         if (network != null) {
            capabilities = connectivityManager.getNetworkCapabilities(network);
         } else {
            capabilities = null;
         }

         // Transports 1, 0 and 3 are Wi-Fi, cellular and Ethernet
         if (capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3))) {
            SdkLogger.debug("__LicenseFormDialog show(): Validation passed, Getting SDK Config..");
            // Clears any earlier field error; the visibility value 0 makes the status view
            // visible.
            keyLayout.setError((CharSequence)null);
            TextView statusView = this.statusView;
            statusView.setVisibility(0);
            statusView.setTextColor(activity.getColor(R.color.renrotor_text));
            statusView.setText(R.string.renrotor_status_loading_config);
            SdkConfig config = configManager.getConfig();
            // A null config and a present but disabled config both end in the service-unavailable
            // branch.
            if (config != null && config.isEnabled) {
               statusView.setText(R.string.renrotor_status_activating);
               LicenseApiClient client = new LicenseApiClient((String)state.apiKey, config);
               String appId = (String)state.appId;
               String deviceId = (String)state.deviceId;
               // The callback takes the progress bar, status view and both buttons; this listener
               // does nothing further after sending.
               ActivationCallback callback = new ActivationCallback(state, container, this.progressBar, statusView, this.activateButton, this.closeButton);
               client.sendRequest(client.config.getActivateEndpoint(), validKey, appId, deviceId, callback);
            } else {
               if (config == null) {
                  SdkLogger.error("__LicenseFormDialog show(): Null SdkConfig, fetching for next time, and show error status for now");
                  // Only a null config starts a fetch; a disabled config is not fetched again
                  // here.
                  configManager.fetchConfig(null);
               }

               statusView.setTextColor(activity.getColor(R.color.renrotor_error_color));
               statusView.setText(R.string.renrotor_error_service_unavailable);
               // Unlocks the fields so the user can try again.
               SdkUtils.setLicenseFieldsEnabled(container, true);
               LicenseListener errorListener = state.callback;
               if (errorListener != null) {
                  ErrorModel.api("SERVICE_UNAVAILABLE", "Service unavailable");
                  errorListener.reportErrorAndRefreshActivity();
               }
            }
         } else {
            SdkLogger.error("__LicenseFormDialog show(): No Internet connection!");
            SdkUtils.setLicenseFieldsEnabled(container, true);
            LicenseListener errorListener = state.callback;
            if (errorListener != null) {
               ErrorModel.network("No Internet connection!");
               errorListener.reportErrorAndRefreshActivity();
            }

            // Unlike the config error, this message is shown on the key field rather than in the
            // status view.
            keyLayout.setError("No Internet connection!");
         }
      }

   }
}
