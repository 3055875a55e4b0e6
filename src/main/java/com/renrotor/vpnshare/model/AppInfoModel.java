/*
 * Holds the app's contact details and links as a plain mutable bean. The SerializedName
 * annotations map short JSON keys such as "report" or "more_apps" onto the fields when Gson fills
 * it, and RemoteConfigModel nests it under the "app_links" key.
 */
package com.renrotor.vpnshare.model;

import com.google.gson.annotations.SerializedName;

public class AppInfoModel {
    public final static String DB_KEY = "db_key_AppInfoModel";

    @SerializedName(value = "report")
    String reportEmail;
    @SerializedName(value = "contact")
    String contactEmail;
    @SerializedName(value = "website")
    String websiteLink;
    @SerializedName(value = "privacy")
    String privacyLink;
    @SerializedName(value = "terms")
    String termsLink;
    /**
     * Only field with a default: Gson calls the no-arg constructor, so a missing "developer" key
     * leaves an empty string while the other fields stay null.
     */
    @SerializedName(value = "developer")
    String developerName = "";
    @SerializedName(value = "more_apps")
    String moreAppsLink;

    public AppInfoModel() {

    }

    /**
     * Parameter order differs from field order (privacy and terms come first, developer name
     * before the more-apps link), so check argument positions when calling it.
     */
    public AppInfoModel(String privacyLink, String termsLink, String reportEmail, String contactEmail, String websiteLink, String developerName, String moreAppsLink) {
        this.privacyLink = privacyLink;
        this.termsLink = termsLink;
        this.reportEmail = reportEmail;
        this.contactEmail = contactEmail;
        this.websiteLink = websiteLink;
        this.developerName = developerName;
        this.moreAppsLink = moreAppsLink;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getMoreAppsLink() {
        return moreAppsLink;
    }

    public String getPrivacyLink() {
        return privacyLink;
    }

    public String getReportEmail() {
        return reportEmail;
    }

    public String getTermsLink() {
        return termsLink;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public void setMoreAppsLink(String moreAppsLink) {
        this.moreAppsLink = moreAppsLink;
    }

    public void setPrivacyLink(String privacyLink) {
        this.privacyLink = privacyLink;
    }

    public void setReportEmail(String reportEmail) {
        this.reportEmail = reportEmail;
    }

    public void setTermsLink(String termsLink) {
        this.termsLink = termsLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }
}
