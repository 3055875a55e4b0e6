/*
 * Describes the device for the ad server: OS, model, device type, language, country and screen
 * size in pixels, all optional and changeable through setters. asJson hands the object to Gson,
 * which writes each instance field under its @SerializedName key and skips the static TAG and
 * DB_KEY. FetchAdRequest stores that JSON text when a request is built. toString gives a separate,
 * non-JSON form for logs. No field is checked or normalised, so whatever a caller sets is sent as
 * is.
 */
package com.renrotor.renrotor_ads.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    //<editor-fold defaultstate="collapsed" desc="Variables">
/*------------------------------------------------------------------------------------------------*/

    private final static String TAG = "__DeviceInfo";

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    private final static String DB_KEY = "DB_KEY_DeviceInfo";

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    @SerializedName("os_type")
    private String osType;
    /**
     * Sent under os_version as a JSON string even when it looks numeric: setOsVersion("14") yields
     * "os_version":"14".
     */
    @SerializedName("os_version")
    private String osVersion;
    /**
     * Written as device_model with no trimming or length limit.
     */
    @SerializedName("device_model")
    private String deviceModel;
    /**
     * Free text with no fixed set of values here; the server receives exactly the string that was
     * set.
     */
    @SerializedName("device_type")
    private String deviceType;
    /**
     * Written as language_code; like country_code it is not checked against any code list.
     */
    @SerializedName("language_code")
    private String languageCode;
    @SerializedName("country_code")
    private String countryCode;
    /**
     * Integer rather than int, so an unknown size can stay null. Gson leaves null fields out, so
     * the key is then absent instead of being sent as 0. A set value goes out as a JSON number:
     * 1080 gives "screen_width_pixels":1080.
     */
    @SerializedName("screen_width_pixels")
    private Integer screenWidthPixels;
    /**
     * Independent of the width, so one can be set while the other stays null and is dropped from
     * the JSON.
     */
    @SerializedName("screen_height_pixels")
    private Integer screenHeightPixels;

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Basic Method">
/*------------------------------------------------------------------------------------------------*/

    public DeviceInfo(){}

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public DeviceInfo(String osType,
                      String osVersion,
                      String deviceModel,
                      String deviceType,
                      String languageCode,
                      String countryCode,
                      Integer screenWidthPixels,
                      Integer screenHeightPixels
    ) {
        // Arguments are assigned by position. Six of the eight are Strings and the last two are
        // Integers, so swapping neighbours such as languageCode and countryCode, or width and
        // height, still compiles and silently sends the values under the wrong keys.
        this.osType = osType;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.screenWidthPixels = screenWidthPixels;
        this.screenHeightPixels = screenHeightPixels;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    /**
     * EN:
     * <p> Converts the current object into a JSON string. </p>
     *
     * <p> RU: </p>
     * <p> Преобразовывает текущий объект в JSON-строку. </p>
     *
     * Возвращает:
     * @return Представление текущего объекта в виде JSON-строки.
     */
    public String asJson(boolean b) {
        // A new Gson is built on each call and serializes the field values as they are at that
        // moment. With default settings null fields are omitted: an object with only osType
        // "Android" and width 1080 gives {"os_type":"Android","screen_width_pixels":1080}.
        return new Gson().toJson(this);
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Getters">
/*------------------------------------------------------------------------------------------------*/

    public String getCountryCode() {
        // Getters return the stored reference directly and give null for any field never set,
        // whichever constructor was used.
        return countryCode;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public String getDeviceModel() {
        return deviceModel;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public String getDeviceType() {
        return deviceType;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public String getLanguageCode() {
        return languageCode;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public String getOsType() {
        return osType;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public String getOsVersion() {
        return osVersion;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public Integer getScreenHeightPixels() {
        // Boxed Integer: assigning the result to an int when the height was never set throws
        // NullPointerException during unboxing.
        return screenHeightPixels;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public Integer getScreenWidthPixels() {
        // Same null rule as the height; check for null before doing arithmetic such as an aspect
        // ratio.
        return screenWidthPixels;
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Setters">
/*------------------------------------------------------------------------------------------------*/

    public void setCountryCode(String countryCode) {
        // Setters overwrite without validation; passing null removes the key from the next asJson
        // output rather than sending an empty value.
        this.countryCode = countryCode;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public void setOsType(String osType) {
        this.osType = osType;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public void setScreenHeightPixels(Integer screenHeightPixels) {
        // Accepts zero or negative values unchanged, and they are serialized as given.
        this.screenHeightPixels = screenHeightPixels;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public void setScreenWidthPixels(Integer screenWidthPixels) {
        // Width and height setters are independent; setting one never clears or adjusts the other.
        this.screenWidthPixels = screenWidthPixels;
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Other Information">
/*------------------------------------------------------------------------------------------------*/

    @Override
    public String toString() {
        // Debug text only, not JSON. Unset Strings appear as 'null' inside quotes, as in
        // osType='null', and unset sizes as screenWidthPixels=null, whereas asJson drops those
        // fields entirely.
        return "DeviceInfo{" +
                "osType='" + osType + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", screenWidthPixels=" + screenWidthPixels +
                ", screenHeightPixels=" + screenHeightPixels +
                '}';
    }

/*------------------------------------------------------------------------------------------------*//*------------------------------------------------------------------------------------------------*/
    //</editor-fold>
}
