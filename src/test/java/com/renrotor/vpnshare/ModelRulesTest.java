/*
 * Runs plain JVM tests with no Robolectric runner on model classes from the licence, ads and app
 * packages. They check how ErrorModel sorts error codes and maps them to LicenseStates, and how
 * Gson reads licence details and remote config under snake_case keys. They also check the JSON
 * body that FetchAdRequest builds.
 */
package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrotor.license.model.Enums.LicenseStates;
import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.renrotor_ads.model.DeviceInfo;
import com.renrotor.renrotor_ads.model.FetchAdRequest;
import com.renrotor.vpnshare.model.RemoteConfigModel;

import org.junit.Test;

public class ModelRulesTest {

    @Test
    public void errorModelSortsCodesAndMapsThemToLicenceStates() {
        // Codes match regardless of case: lower-case "license_not_found" here, upper-case
        // "LICENSE_BANNED" below, and "invalid_api_key" alongside "INVALID_API_KEY".
        ErrorModel rejected = ErrorModel.api("license_not_found", "no such key");
        assertTrue(rejected.isLicenseRejected());
        assertFalse(rejected.isClientError());
        // A key the server does not know is a licence rejection, not a client error, and it maps
        // to NOT_ACTIVATED.
        assertEquals(LicenseStates.NOT_ACTIVATED, rejected.toLicenseState());

        assertTrue(ErrorModel.api("LICENSE_BANNED", "").isLicenseStatusUpdate());
        assertEquals(LicenseStates.BANNED, ErrorModel.api("LICENSE_BANNED", "").toLicenseState());
        assertEquals(LicenseStates.EXPIRED, ErrorModel.api("license_expired", "").toLicenseState());
        assertTrue(ErrorModel.api("invalid_api_key", "").isConfigError());
        // A configuration error and a null code both fall through to UNKNOWN, and the null code
        // does not throw.
        assertEquals(LicenseStates.UNKNOWN, ErrorModel.api("INVALID_API_KEY", "").toLicenseState());
        assertEquals(LicenseStates.UNKNOWN, ErrorModel.api(null, "").toLicenseState());

        // The network factory fills in code NETWORK_ERROR itself. Both it and SIGNATURE_MISMATCH
        // count as client errors, but only the network one is a network error.
        ErrorModel network = ErrorModel.network("offline");
        assertTrue(network.isNetworkError());
        assertTrue(network.isClientError());
        assertEquals(ErrorModel.NETWORK_ERROR, network.code);
        assertTrue(ErrorModel.api(ErrorModel.SIGNATURE_MISMATCH, "").isClientError());
        assertFalse(ErrorModel.api(ErrorModel.SIGNATURE_MISMATCH, "").isNetworkError());
    }

    @Test
    public void licenceDetailsReadTheirStateFromTheServersJson() {
        // The JSON key max_activations lands in maxActivations, and getState turns the status
        // string into a LicenseStates value.
        LicenseDetailsModel details = new Gson().fromJson(
                "{\"license\":{\"key\":\"ABCD-1234\",\"status\":\"active\",\"max_activations\":3}}",
                LicenseDetailsModel.class);
        assertEquals("ABCD-1234", details.license.key);
        assertEquals(3, details.license.maxActivations);
        assertEquals(LicenseStates.ACTIVE, details.license.getState());
        // A status the model does not know and a null status both give UNKNOWN rather than an
        // exception.
        details.license.status = "suspended";
        assertEquals(LicenseStates.UNKNOWN, details.license.getState());
        details.license.status = null;
        assertEquals(LicenseStates.UNKNOWN, details.license.getState());
    }

    @Test
    public void fetchAdRequestBuildsValidJsonWithDeviceInfoAsText() {
        // The arguments are positional; the asserts below tie "Pixel" to device_model and 2400 to
        // screen_height_pixels.
        DeviceInfo device = new DeviceInfo("android", "15", "Pixel", "phone", "en", "US", 1080, 2400);
        JsonObject body = JsonParser.parseString(
                new FetchAdRequest("proj-1", "1.2.0", true, device).toJson()).getAsJsonObject();
        assertEquals("proj-1", body.get("project_id").getAsString());
        assertEquals("1.2.0", body.get("sdk_version").getAsString());
        assertTrue(body.get("test_mode").getAsBoolean());
        // device_info holds a string of JSON, not a nested object, so it is parsed a second time.
        JsonObject info = JsonParser.parseString(body.get("device_info").getAsString()).getAsJsonObject();
        assertEquals("Pixel", info.get("device_model").getAsString());
        assertEquals(2400, info.get("screen_height_pixels").getAsInt());

        // With a null DeviceInfo the device_info key is left out entirely, while a false test_mode
        // is still written.
        JsonObject bare = JsonParser.parseString(
                new FetchAdRequest("p", "1", false, null).toJson()).getAsJsonObject();
        assertFalse(bare.has("device_info"));
        assertFalse(bare.get("test_mode").getAsBoolean());
    }

    @Test
    public void remoteConfigIsReadUnderItsKeys() {
        // Both flags are read into boxed Booleans, so the asserts compare against Boolean.FALSE.
        RemoteConfigModel config = new Gson().fromJson(
                "{\"is_app_active\":false,\"is_ads_enabled\":false}", RemoteConfigModel.class);
        assertEquals(Boolean.FALSE, config.getAppActive());
        assertEquals(Boolean.FALSE, config.getAdsEnabled());
    }
}
