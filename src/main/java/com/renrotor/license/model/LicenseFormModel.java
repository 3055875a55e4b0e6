/*
 * Holds the texts for the license activation form: a title, an optional info line, support contact
 * details and a success message. Each field has a default, which JSON from Gson or the
 * six-argument constructor can replace.
 */
package com.renrotor.license.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LicenseFormModel {
    /**
     * Gson runs the no-argument constructor when one exists, so these initial values survive for
     * any key missing from the JSON; a key sent as null replaces the default with null.
     */
    public String title = "Activate License";
    /**
     * Starts as null, so callers must handle a missing info text.
     */
    public String info = null;
    @SerializedName("support_email") public String supportEmail = "support@renrotor.com";
    @SerializedName("email_subject") public String emailSubject = "Need help in activating license key";
    @SerializedName("support_link") public String supportLink = "https://renrotor.com/help/license-setup";
    @SerializedName("success_message") public String successMessage = "Your license has been successfully activated.";

    /**
     * Keeps every default; this is the constructor Gson relies on to keep the initial values.
     */
    public LicenseFormModel() {}

    /**
     * Replaces all six values, including with null, so no default survives unless the caller
     * passes it again.
     */
    public LicenseFormModel(String title, String info, String supportEmail, String emailSubject, String supportLink, String successMessage) {
        this.title = title;
        this.info = info;
        this.supportEmail = supportEmail;
        this.emailSubject = emailSubject;
        this.supportLink = supportLink;
        this.successMessage = successMessage;
    }

    public String getEmailSubject() { return emailSubject; }
    public String getInfo() { return info; }
    public String getSuccessMessage() { return successMessage; }
    public String getSupportEmail() { return supportEmail; }
    public String getSupportLink() { return supportLink; }
    public String getTitle() { return title; }

    @Override
    public String toString() {
        return "LicenseFormModel{" +
                "title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", supportEmail='" + supportEmail + '\'' +
                ", emailSubject='" + emailSubject + '\'' +
                ", supportLink='" + supportLink + '\'' +
                ", successMessage='" + successMessage + '\'' +
                '}';
    }
}
