/*
 * Describes remote app configuration as a Gson-mapped bean: each field is bound to a JSON key
 * through the CONFIG_ constants, and the field initializers supply defaults when a key is absent.
 * App reads the ads flag, license flag and license API key from it during startup. Nested
 * AppInfoModel and license form objects carry the links and form settings. The getters and setters
 * are plain accessors with no validation.
 */
package com.renrotor.vpnshare.model;

import com.renrotor.license.model.LicenseFormModel;

import com.google.gson.annotations.SerializedName;

public class RemoteConfigModel {
    public final static String DB_KEY = "DB_KEY_RemoteConfigModel";

    /**
     * These constants are the wire keys used in the SerializedName annotations below, so changing
     * a value changes which JSON key is read and written.
     */
    public static final String CONFIG_APP_NAME = "app_name";
    public static final String CONFIG_PACKAGE_NAME = "package_name";
    public static final String CONFIG_LICENSE_API_KEY = "license_api_key";
    public static final String CONFIG_IS_APP_ACTIVE = "is_app_active";
    public static final String CONFIG_IS_ADS_ENABLED = "is_ads_enabled";
    public static final String CONFIG_IS_LICENSE_SYSTEM_ENABLED = "is_license_enabled";
    public static final String CONFIG_FORCE_UPDATE = "force_update";
    public static final String CONFIG_SHOW_UPDATE_DIALOG = "show_update_dialog";
    public static final String CONFIG_CHECK_UPDATE_INTERVAL_MS = "check_update_interval_ms";
    public static final String CONFIG_APP_LINKS = "app_links";
    public static final String CONFIG_LICENSE_FORM = "license_form_config";

    /**
     * The initializers run because Gson calls the no-arg constructor, so a key missing from the
     * JSON keeps these defaults; an explicit JSON null still overwrites them with null.
     */
    @SerializedName(value = CONFIG_APP_NAME)
    String appName = "VPN Share";
    @SerializedName(value = CONFIG_PACKAGE_NAME)
    String packageName = "com.example.vpnshare";
    @SerializedName(value = RemoteConfigModel.CONFIG_LICENSE_API_KEY)
    String licenseApiKey = "YOUR_LICENSE_API_KEY";
    /**
     * The boxed Booleans can therefore be null; callers should compare them with
     * Boolean.TRUE.equals, as App does, since unboxing a null throws.
     */
    @SerializedName(value = CONFIG_IS_APP_ACTIVE)
    Boolean isAppActive = true;
    @SerializedName(value = CONFIG_IS_ADS_ENABLED)
    Boolean isAdsEnabled = true;
    @SerializedName(value = CONFIG_IS_LICENSE_SYSTEM_ENABLED)
    Boolean isLicenseSystemEnabled = true;
    @SerializedName(value = CONFIG_FORCE_UPDATE)
    Boolean forceUpdate = false;
    @SerializedName(value = CONFIG_SHOW_UPDATE_DIALOG)
    Boolean showUpdateDialog = false;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits well inside an int (maximum about
     * 2.1 billion).
     */
    @SerializedName(value = CONFIG_CHECK_UPDATE_INTERVAL_MS)
    Integer checkUpdateIntervalMs = 24 * 60 * 60 * 1000;
    /**
     * The default instance keeps getAppInfoModel non-null unless the JSON holds null for
     * "app_links" or a setter passes null.
     */
    @SerializedName(value = CONFIG_APP_LINKS)
    AppInfoModel appInfoModel = new AppInfoModel();
    @SerializedName(value = CONFIG_LICENSE_FORM)
    LicenseFormModel licenseFormConfig = new LicenseFormModel();

    public RemoteConfigModel() {

    }

    /**
     * Arguments follow the field declaration order and are assigned with no null checks, so
     * passing null replaces a default.
     */
    public RemoteConfigModel(String appName, String packageName, String licenseApiKey, Boolean isAppActive, Boolean isAdsEnabled, Boolean isLicenseSystemEnabled, Boolean forceUpdate, Boolean showUpdateDialog, Integer checkUpdateIntervalMs, AppInfoModel appInfoModel, LicenseFormModel licenseFormConfig) {
        this.appName = appName;
        this.packageName = packageName;
        this.licenseApiKey = licenseApiKey;
        this.isAppActive = isAppActive;
        this.isAdsEnabled = isAdsEnabled;
        this.isLicenseSystemEnabled = isLicenseSystemEnabled;
        this.forceUpdate = forceUpdate;
        this.showUpdateDialog = showUpdateDialog;
        this.checkUpdateIntervalMs = checkUpdateIntervalMs;
        this.appInfoModel = appInfoModel;
        this.licenseFormConfig = licenseFormConfig;
    }

    public Boolean getAdsEnabled() {
        return isAdsEnabled;
    }

    public Boolean getAppActive() {
        return isAppActive;
    }

    public AppInfoModel getAppInfoModel() {
        return appInfoModel;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getCheckUpdateIntervalMs() {
        return checkUpdateIntervalMs;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getLicenseApiKey() {
        return licenseApiKey;
    }

    public LicenseFormModel getLicenseFormConfig() {
        return licenseFormConfig;
    }

    public Boolean getLicenseSystemEnabled() {
        return isLicenseSystemEnabled;
    }

    public String getPackageName() {
        return packageName;
    }

    public Boolean getShowUpdateDialog() {
        return showUpdateDialog;
    }

    /**
     * Setter names drop the "is" prefix of the fields they write.
     */
    public void setAdsEnabled(Boolean adsEnabled) {
        isAdsEnabled = adsEnabled;
    }

    public void setAppActive(Boolean appActive) {
        isAppActive = appActive;
    }

    public void setAppInfoModel(AppInfoModel appInfoModel) {
        this.appInfoModel = appInfoModel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCheckUpdateIntervalMs(Integer checkUpdateIntervalMs) {
        this.checkUpdateIntervalMs = checkUpdateIntervalMs;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setLicenseApiKey(String licenseApiKey) {
        this.licenseApiKey = licenseApiKey;
    }

    /**
     * Writes isLicenseSystemEnabled, the field that getLicenseSystemEnabled returns, though the
     * two method names differ.
     */
    public void setLicenseEnabled(Boolean licenseEnabled) {
        isLicenseSystemEnabled = licenseEnabled;
    }

    public void setLicenseFormConfig(LicenseFormModel licenseFormConfig) {
        this.licenseFormConfig = licenseFormConfig;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShowUpdateDialog(Boolean showUpdateDialog) {
        this.showUpdateDialog = showUpdateDialog;
    }

    @Override
    public String toString() {
        // Lists all eleven fields, labelling isLicenseSystemEnabled as isLicenseEnabled;
        // appInfoModel prints as Object's default string because AppInfoModel does not override
        // toString.
        return "RemoteConfigModel{" +
                "appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", licenseApiKey='" + licenseApiKey + '\'' +
                ", isAppActive=" + isAppActive +
                ", isAdsEnabled=" + isAdsEnabled +
                ", isLicenseEnabled=" + isLicenseSystemEnabled +
                ", forceUpdate=" + forceUpdate +
                ", showUpdateDialog=" + showUpdateDialog +
                ", checkUpdateIntervalMs=" + checkUpdateIntervalMs +
                ", appInfoModel=" + appInfoModel +
                ", licenseFormConfig=" + licenseFormConfig +
                '}';
    }
}
