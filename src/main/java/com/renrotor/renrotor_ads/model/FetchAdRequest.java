/*
 * Builds the JSON body of an ad request from a project id, SDK version, test flag and optional
 * device description. The constructor turns the DeviceInfo into JSON text right away, so later
 * changes to that DeviceInfo object do not reach this request. toJson then assembles the outer
 * object by hand rather than through Gson.
 */
package com.renrotor.renrotor_ads.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class FetchAdRequest {

    //<editor-fold defaultstate="collapsed" desc="Variables">
/*------------------------------------------------------------------------------------------------*/

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("test_mode")
    private boolean testMode;
    /**
     * Holds the DeviceInfo already rendered as JSON text, not the object itself.
     */
    @SerializedName("device_info")
    private String deviceInfo;

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Basic Method">
/*------------------------------------------------------------------------------------------------*/

    public FetchAdRequest(String projectId, String sdkVersion, boolean testMode, DeviceInfo deviceInfo) {
        this.projectId = projectId;
        this.sdkVersion = sdkVersion;
        this.testMode = testMode;
        // A null DeviceInfo leaves this null, which makes toJson leave the device_info key out.
        this.deviceInfo = (deviceInfo != null ? deviceInfo.asJson(true) : null);
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Getters">
/*------------------------------------------------------------------------------------------------*/

    public String toJson() {
        StringBuilder data = new StringBuilder("{");

        //------------------------------------------------------------------------------------------
        data.append("\"");
        data.append("project_id");
        data.append("\":\"");
        // Inserted verbatim between quotes, so a null id produces "project_id":"null".
        data.append(projectId);
        data.append("\"");

        //------------------------------------------------------------------------------------------
        data.append(",");

        data.append("\"");
        data.append("sdk_version");
        data.append("\":\"");
        data.append(sdkVersion);
        data.append("\"");

        //------------------------------------------------------------------------------------------
        data.append(",");

        data.append("\"");
        data.append("test_mode");
        data.append("\":");
        // Appended without quotes, giving a JSON boolean such as "test_mode":true.
        data.append(testMode);

        //------------------------------------------------------------------------------------------
        if (deviceInfo != null) {
            Gson gson = new Gson();
            // Gson serializes a String as a quoted, escaped JSON string. device_info is therefore
            // sent as text containing JSON, such as "device_info":"{\"os_type\":\"Android\"}", and
            // not as a nested object.
            String deviceInfoJson = gson.toJson(deviceInfo);

            // The separating comma is written only inside this branch, so an absent device_info
            // leaves no trailing comma.
            data.append(",");

            data.append("\"");
            data.append("device_info");
            data.append("\":");
            data.append(deviceInfoJson);
        }

        //------------------------------------------------------------------------------------------
        data.append("}");

        // For project "p1", version "2.0.1", test mode off and no device info, the result is
        // {"project_id":"p1","sdk_version":"2.0.1","test_mode":false}.
        return data.toString();
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>
}
