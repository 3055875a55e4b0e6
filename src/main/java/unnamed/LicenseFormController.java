package unnamed;

import android.app.Activity;

import com.renrotor.license.model.LicenseFormModel;

// What the licence form works with: the activity, the request values, the form texts, the config
// manager and the listener told about each attempt (callback).
public final class LicenseFormController {
    public final Activity activity;
    public final String apiKey;
    public final String appId;
    public final String deviceId;
    public final LicenseFormModel formConfig;
    public final SdkConfigManager configManager;
    public LicenseListener callback;

    public LicenseFormController(Activity activity, String apiKey, String appId, String deviceId, LicenseFormModel formConfig) {
        this.activity = activity;
        this.apiKey = apiKey;
        this.appId = appId;
        this.deviceId = deviceId;
        // A remote config without license_form_config gives null here; the defaults stand in.
        this.formConfig = formConfig != null ? formConfig : new LicenseFormModel();
        this.configManager = SdkConfigManager.getInstance(activity);
        // Opening the form fetches a missing or expired config, so a click a moment later finds it.
        if (configManager.getConfig() == null) {
            configManager.fetchConfig(null);
        }
    }
}
