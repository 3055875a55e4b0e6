/*
 * Handles the HTTP callback for an ad request, and every outcome goes to static AdResultDispatcher
 * calls. The body bytes are read once and checked against the header signature with the configured
 * RSA key. Only after that check are they decoded and parsed, so later steps see exactly the
 * signed bytes. Error codes group by stage: 1002 for transport, 1007 for signature, 1003 and 1004
 * for the envelope or HTTP status, 2001 to 2003 for server codes or an empty list, 3001 for list
 * parsing and 1006 for caching. Ads that pass are stored per placement through AdsCache and
 * PreferenceStore before success is reported.
 */
package unnamed;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.AdError;
import com.renrotor.renrotor_ads.model.RequestResult;
import com.renrotor.renrotor_ads.model.SdkConfig;
import com.renrotor.renrotor_ads.utils.AdsJsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Locale;

/**
 * Turns one ad-fetch response into a single AdResultDispatcher call. Checks run in a fixed order
 * (signature header, public key, signature, JSON syntax, envelope error, HTTP status, ads list,
 * cache), and the first failure reports and returns.
 */
public final class AdsResponseCallback implements ResponseCallback {
    /**
     * Used only for its context, which locates the AdsCache instance when ads are saved.
     */
    public final EventReporter repository;
    public final SdkConfig sdkConfig;

    public AdsResponseCallback(EventReporter repository, AdResultDispatcher resultDispatcher, SdkConfig sdkConfig) {
        this.repository = repository;
        this.sdkConfig = sdkConfig;
    }

    @Override
    public final void onFailure(IOException exception) {
        DebugLogger.error("__AdApiClient getAds(): Error: " + exception.getMessage());
        // Transport failures never reach onResponse. The exception message, which may be null,
        // becomes the error text.
        AdResultDispatcher.fail(new AdError(1002, exception.getMessage()));
    }

    @Override
    public final void onResponse(Response response) {
        int statusCode = response.code;
        String signature = response.headers.getHeader("X-Signature");
        // Checked before the body is read, so a response without a signature fails without its
        // body being consumed.
        if (signature == null || signature.isEmpty()) {
            DebugLogger.error("__AdApiClient getAds(): Missing X-Signature header in response");
            AdResultDispatcher.fail(new AdError(1007, "Missing X-Signature header in response"));
            return;
        }

        // The same array is fed to the verifier and later decoded as UTF-8, so any change to the
        // body between the two steps would break verification.
        byte[] data = response.body.bytes();

        SdkConfig sdkConfig = this.sdkConfig;
        if (sdkConfig.getSecurity() == null || sdkConfig.getSecurity().getRsaPublicKey() == null) {
            DebugLogger.error("__AdApiClient getAds(): Null RSA Public Key in SDK Config");
            AdResultDispatcher.fail(new AdError(1007, "Null RSA Public Key in SDK Config"));
            return;
        }

        // Verify the response body against the RSA signature sent in the header
        String rsaPublicKey = sdkConfig.getSecurity().getRsaPublicKey();
        boolean isSignatureValid;
        try {
            // The key must decode to an X.509-encoded RSA public key,
            // and the header to a SHA256withRSA signature.
            byte[] keyBytes = Base64.decode(rsaPublicKey, Base64.NO_WRAP);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(spec);
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(key);
            verifier.update(data);
            // verify returns false on a mismatch. A bad key, bad Base64 or a malformed signature
            // throws instead, and the catch turns that into false, so every case is reported as
            // the same 1007 error.
            isSignatureValid = verifier.verify(Base64.decode(signature, Base64.NO_WRAP));
            DebugLogger.info("__CryptoManager verifyRSASignature(): isValid=" + isSignatureValid);
        } catch (Exception e) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__CryptoManager verifyRSASignature(): Exception, ")));
            isSignatureValid = false;
        }

        if (!isSignatureValid) {
            DebugLogger.error("__AdApiClient getAds(): Invalid RSA Signature in response");
            AdResultDispatcher.fail(new AdError(1007, "Invalid RSA Signature in response"));
            return;
        }

        String jsonResponse = new String(data, StandardCharsets.UTF_8);
        DebugLogger.debug("__AdApiClient onResponse(): jsonResponse: " + jsonResponse);

        boolean isValidJson = false;
        // An empty body counts as invalid JSON. parseString accepts any JSON value, including a
        // bare number or string, so this checks syntax only.
        if (!jsonResponse.isEmpty()) {
            try {
                JsonParser.parseString(jsonResponse);
                isValidJson = true;
            } catch (Exception e) {
            }
        }

        if (!isValidJson) {
            DebugLogger.error("__AdApiClient getAds(): Invalid JSON response: " + jsonResponse);
            // The only failure here that carries a null error code.
            AdResultDispatcher.fail(new AdError(null, "Invalid server response"));
            return;
        }

        String formattedJson;
        if (!jsonResponse.isEmpty()) {
            try {
                // Re-serialising through Gson compacts the whitespace for the log. The parse
                // succeeded above, so the raw-text fallback is only a guard.
                formattedJson = JsonParser.parseString(jsonResponse).toString();
            } catch (Exception e) {
                formattedJson = jsonResponse;
            }
        } else {
            formattedJson = jsonResponse;
        }

        DebugLogger.debug("__AdApiClient getAds(): Json Response: " + formattedJson);

        AdError serverError = null;
        try {
            // getAsJsonObject throws when the root is not an object, for example an array. The
            // catch below then reports 1003.
            JsonObject root = JsonParser.parseString(jsonResponse).getAsJsonObject();
            String errorCode = null;

            String errorMessage = null;
            if (root.has("error")) {
                JsonElement errorElement = root.get("error");

                // An "error" that is a string or an array is ignored, so only an object can supply
                // a code or message.
                if (errorElement instanceof JsonObject) {
                    JsonObject errorJson = (JsonObject) root.get("error");
                    if (errorJson.has("code")) {
                        JsonElement jsonElement = errorJson.get("code");
                        if (!(jsonElement instanceof JsonNull)) {
                            // getAsString on a nested object or array throws, which also lands in
                            // the 1003 catch.
                            errorCode = errorJson.get("code").getAsString();
                        } else {
                            errorCode = null;
                        }
                    }
                    if (errorJson.has("message")) {
                        JsonElement jsonElement = errorJson.get("message");
                        if (!(jsonElement instanceof JsonNull)) {
                            errorMessage = errorJson.get("message").getAsString();
                        } else {
                            errorMessage = null;
                        }
                    }

                }
            }

            // Defaults to 200, so a missing or null status, or one that is not a number such as
            // "ok", counts as success.
            int serverStatus = 200;
            if (root.has("status")) {
                JsonElement jsonElement = root.get("status");
                if (!(jsonElement instanceof JsonNull)) {
                    try {
                        serverStatus = root.get("status").getAsInt();
                    } catch (Exception ex2) {
                        serverStatus = 200;
                    }
                }

            }

            // Example: {"status":404} gives code 1004 and the message "Server returned status
            // 404". {"error":{"code":"no_fill"}} upper-cases to NO_FILL, giving 2001 with the
            // message "Server returned status 200".
            if (errorCode != null || errorMessage != null || serverStatus < 200 || serverStatus >= 300) {
                if (errorMessage == null) {
                    errorMessage = "Server returned status " + serverStatus;
                }
                int code = 0;

                if (errorCode == null) {
                    code = 1004;
                } else {
                    // Upper-casing makes code matching case-insensitive; ENGLISH keeps it
                    // independent of the device locale. Unknown codes map to 1004.
                    switch (errorCode.toUpperCase(Locale.ENGLISH)) {
                        case "INVALID_PLACEMENT_ID":
                            code = 2002;
                            break;
                        case "NO_FILL":
                            code = 2001;
                            break;
                        case "AD_EXPIRED":
                            code = 2003;
                            break;
                        default:
                            code = 1004;
                            break;
                    }
                }
                serverError = new AdError(code, errorMessage);
            }

        } catch (Exception ex) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(ex, new StringBuilder("__JsonUtils parseServerError(): unable to read envelope: ")));
            serverError = new AdError(1003, "Unreadable server response envelope");
        }


        // The envelope wins over the HTTP status. A non-2xx response with an error body reports
        // the body's code, not the status code.
        if (serverError != null) {
            DebugLogger.error("__AdApiClient getAds(): server returned error: " + serverError);
            AdResultDispatcher.fail(serverError);
            return;
        }

        // Reached only when the envelope shows no error. The raw status code is put into both the
        // log line and the error message.
        if (!response.successful) {
            DebugLogger.error(HttpMessages.withPrefix(statusCode, "__AdApiClient getAds(): HTTP "));
            AdResultDispatcher.fail(new AdError(1004, HttpMessages.withPrefix(statusCode, "HTTP ")));
            return;
        }

        List<Ad> fetchedAds = AdsJsonParser.jsonToAdsList(jsonResponse);
        // A null list means the ads could not be parsed (3001). An empty list is kept apart and
        // reported as no fill (2001).
        if (fetchedAds == null) {
            DebugLogger.error("__AdApiClient getAds(): Unable to parse ads list from response: " + jsonResponse);
            AdResultDispatcher.fail(new AdError(3001, "Unable to get ads from server"));
            return;
        }

        if (fetchedAds.isEmpty()) {
            DebugLogger.warn("__AdApiClient getAds(): server returned 0 ads -> NO_FILL");
            AdResultDispatcher.fail(new AdError(2001, "No ads available for this placement"));
            return;
        }

        for (Ad ad : fetchedAds) {
            // Null entries are skipped. An ad without a placement takes the fixed placement, so
            // every cached ad carries the id it is stored under.
            if (ad != null && ad.getPlacementId() == null) {
                ad.setPlacementId("placement_vpn_share_interstitial_1");
            }
        }

        DebugLogger.debug("__AdApiClient onResponse(): caching " + fetchedAds.size() + " ad(s) for placement=placement_vpn_share_interstitial_1");
        AdsCache adsCache = AdsCache.getInstance(this.repository.context);

        boolean isCached = false;
        if (AdsCache.isNotBlank("placement_vpn_share_interstitial_1")) {

            try {
                PreferenceStore store = PreferenceStore.getInstance(adsCache.app);
                // The list and the fetch time are staged together and written by a single commit.
                // Any exception here turns into the 1006 failure below.
                store.putList(AdsCache.cacheKey("placement_vpn_share_interstitial_1"), fetchedAds);
                store.pendingValues.put(AdsCache.placementKey(), System.currentTimeMillis());
                store.commit();
                adsCache.rememberPlacement();
                DebugLogger.debug("__AdsRepository saveFetchedAds(): cached " + fetchedAds.size() + " ad(s) for placement=placement_vpn_share_interstitial_1");
                isCached = true;
            } catch (Exception ex) {
                DebugLogger.error("__AdsRepository saveFetchedAds(): unable to save ads in cache");
                ex.printStackTrace();
                isCached = false;
            }

        } else {
            DebugLogger.error("__AdsRepository saveFetchedAds(): invalid placementId");

        }

        if (isCached) {
            // The success payload is the list's toString text, not the JSON that was received.
            AdResultDispatcher.succeed(new RequestResult(fetchedAds.toString()));
        } else {
            DebugLogger.error("__AdApiClient onResponse(): unable to cache ads for placement=placement_vpn_share_interstitial_1");
            AdResultDispatcher.fail(new AdError(1006, "Unable to save ads in memory"));
        }

    }
}
