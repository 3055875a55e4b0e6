/*
 * Each request carries the API key and the caller's licence values as a JSON body. sendRequest
 * starts every call, and verify is sendRequest aimed at the verify endpoint. The response callback
 * runs handle, which checks the signature with isSignatureValid before any parsing. deliver is the
 * one exit for both outcomes.
 */
package unnamed;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.license.model.SdkConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

/**
 * Sends activation and verification requests to the endpoints of the licence SDK config. A reply
 * counts only with an X-Signature header (Base64 NO_WRAP) that verifies over the raw body with the
 * config's RSA public key; the result reaches the callback on the main thread: a
 * LicenseDetailsModel body (with expires_at in ms, 0 when absent) as onLicenseLoaded, anything
 * else as onLicenseError.
 */
public final class LicenseApiClient {
    public final String apiKey;
    public final SdkConfig config;

    public LicenseApiClient(String apiKey, SdkConfig config) {
        this.apiKey = apiKey;
        this.config = config;
    }

    public void sendRequest(String url, String key, String appId, String deviceId, LicenseCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("api_key", apiKey);
        body.addProperty("license_key", key);
        body.addProperty("app_id", appId);
        body.addProperty("device_id", deviceId);
        SdkLogger.debug("__LicenseApiClient sendRequest(): " + url);
        // The HTTP method depends on which configured endpoint this url belongs to.
        HttpClient.send(methodFor(url), url, body.toString(), new ResponseCallback() {
            @Override
            public void onFailure(IOException exception) {
                SdkLogger.error("__LicenseApiClient sendRequest(): " + exception);
                // String.valueOf turns a null exception message into the text "null" instead of
                // failing.
                deliver(callback, null, 0, ErrorModel.network(String.valueOf(exception.getMessage())));
            }

            @Override
            public void onResponse(Response response) {
                handle(response, callback);
            }
        });
    }

    // Checks a stored licence key at the config's verify endpoint.
    public void verify(String key, String appId, String deviceId, LicenseCallback callback) {
        sendRequest(config.getVerifyEndpoint(), key, appId, deviceId, callback);
    }

    /**
     * Picks the first endpoint, in the map's iteration order, whose url equals this one exactly
     * and that has a method, and returns that method upper-cased: "get" gives "GET". If none
     * matches, it falls back to POST.
     */
    private String methodFor(String url) {
        if (config.endpoints != null) {
            for (Map.Entry<String, SdkConfig.Endpoint> entry : config.endpoints.entrySet()) {
                SdkConfig.Endpoint endpoint = entry.getValue();
                if (endpoint != null && endpoint.url != null && endpoint.url.equals(url) && endpoint.httpMethod != null) {
                    return endpoint.httpMethod.toUpperCase();
                }
            }
        }
        return "POST";
    }

    private void handle(Response response, LicenseCallback callback) {
        // The body is kept as raw bytes because the signature covers exactly these bytes, before
        // any charset decoding.
        byte[] data = response.body.bytes();
        String signature = response.headers.getHeader("X-Signature");
        if (signature == null || signature.isEmpty()) {
            deliver(callback, null, 0, ErrorModel.api(ErrorModel.SIGNATURE_MISSING, "Missing signature in license server response"));
            return;
        }
        // The signature is checked before parsing, so unverified content never reaches the JSON
        // parser.
        if (!isSignatureValid(data, signature)) {
            deliver(callback, null, 0, ErrorModel.api(ErrorModel.SIGNATURE_MISMATCH, "Invalid signature in license server response"));
            return;
        }
        JsonObject json;
        try {
            // getAsJsonObject throws for valid JSON that is not an object, such as an array, so
            // that case also ends as JSON_ERROR.
            json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            deliver(callback, null, 0, ErrorModel.api(ErrorModel.JSON_ERROR, "Unreadable license server response"));
            return;
        }
        try {
            // An HTTP failure, or a reply with no usable license, goes out as the server's own
            // error. For example, status 403 with body {"code":"X"} gives code "X" and message
            // "HTTP 403".
            if (!response.successful || !json.has("license") || json.get("license").isJsonNull()) {
                String code = json.has("code") ? json.get("code").getAsString() : ErrorModel.PARSE_ERROR;
                String message = json.has("message") ? json.get("message").getAsString() : "HTTP " + response.code;
                deliver(callback, null, 0, ErrorModel.api(code, message));
                return;
            }
            LicenseDetailsModel details = new Gson().fromJson(json, LicenseDetailsModel.class);
            // expires_at is read from the raw JSON, separately from the Gson mapping.
            long expiresAt = json.has("expires_at") ? json.get("expires_at").getAsLong() : 0;
            deliver(callback, details, expiresAt, null);
        } catch (RuntimeException e) {
            deliver(callback, null, 0, ErrorModel.api(ErrorModel.PARSE_ERROR, "Unexpected license server response"));
        }
    }

    private boolean isSignatureValid(byte[] data, String signature) {
        SdkConfig.Security security = config.security;
        // With no public key configured, every reply fails here and is reported as a signature
        // mismatch.
        if (security == null || security.rsaPublicKey == null) return false;
        String algorithm = security.signatureAlgorithm != null ? security.signatureAlgorithm : "SHA256withRSA";
        try {
            // The configured key is Base64 (NO_WRAP) of an X.509 SubjectPublicKeyInfo encoding.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(security.rsaPublicKey, Base64.NO_WRAP)));
            Signature verifier = Signature.getInstance(algorithm);
            verifier.initVerify(key);
            verifier.update(data);
            return verifier.verify(Base64.decode(signature, Base64.NO_WRAP));
        } catch (Exception e) {
            SdkLogger.error("__LicenseApiClient isSignatureValid(): " + e);
            return false;
        }
    }

    private static void deliver(LicenseCallback callback, LicenseDetailsModel details, long expiresAt, ErrorModel error) {
        // Posting moves the callback off the HTTP thread. A non-null error wins, and details are
        // then ignored.
        MainThread.post(() -> {
            if (error != null) {
                callback.onLicenseError(error);
            } else {
                callback.onLicenseLoaded(details, expiresAt);
            }
        });
    }
}
