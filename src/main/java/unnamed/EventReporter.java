/*
 * Sends two kinds of JSON requests built from the SDK config, project id, test mode and device
 * data: an ad fetch and an ad event report. Both look up their endpoint URL and HTTP method in the
 * config's endpoint map, and a missing endpoint stops the call before anything is sent. The shared
 * instance keeps the application context, so device data and stored settings come from it
 * whichever context created it. Replies to reports come back to this object and are only logged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.JsonObject;
import com.renrotor.renrotor_ads.model.AdError;
import com.renrotor.renrotor_ads.model.DeviceInfo;
import com.renrotor.renrotor_ads.model.FetchAdRequest;
import com.renrotor.renrotor_ads.model.SdkConfig;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

// The ads SDK's calls to the ad server: the ad list (endpoint request_ads, answered through
// AdsResponseCallback) and ad event reports (endpoint report_ad, answered here).
public final class EventReporter implements ResponseCallback {
    public static final String SDK_VERSION = "2.0.1";

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile EventReporter instance;
    public final Context context;

    private EventReporter(Context context) {
        // Keeps the application context, so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first context passed creates the instance; later calls return that instance and ignore
     * their argument.
     */
    public static EventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) instance = new EventReporter(context);
            }
        }
        return instance;
    }

    // The outcome reaches AdLoadListener through AdResultDispatcher, whichever listener asked.
    public void requestAds(SdkConfig config, AdLoadListener listener) {
        SdkConfig.ApiEndpoints endpoint = endpoint(config, SdkConfig.ApiEndpoints.Type.request_ads);
        if (endpoint == null) {
            // With no usable endpoint the failure goes out at once with code 1005, and no request
            // is sent.
            AdResultDispatcher.fail(new AdError(1005, "SDK config has no request_ads endpoint"));
            return;
        }
        String body = new FetchAdRequest(SdkConfig.getProjectId(context), SDK_VERSION,
                SdkConfig.isTestMode(context), deviceInfo()).toJson();
        DebugLogger.debug("__AdApiClient getAds(): " + endpoint.getUrl());
        HttpClient.send(method(endpoint), endpoint.getUrl(), body, new AdsResponseCallback(this, null, config));
    }

    public void report(SdkConfig config, String adId, String sessionId, String eventType) {
        SdkConfig.ApiEndpoints endpoint = endpoint(config, SdkConfig.ApiEndpoints.Type.report_ad);
        if (endpoint == null) {
            DebugLogger.warn("__AdApiClient reportAd(): no report_ad endpoint, " + eventType + " not sent");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("project_id", SdkConfig.getProjectId(context));
        body.addProperty("sdk_version", SDK_VERSION);
        body.addProperty("test_mode", SdkConfig.isTestMode(context));
        body.addProperty("ad_id", adId);
        body.addProperty("session_id", sessionId);
        body.addProperty("event_type", eventType);
        // Client wall-clock time in milliseconds, taken when the body is built.
        body.addProperty("timestamp", System.currentTimeMillis());
        // Passes this as the callback, so the reply lands in onFailure or onResponse below.
        HttpClient.send(method(endpoint), endpoint.getUrl(), body.toString(), this);
    }

    /**
     * Looks the endpoint up by the enum constant's name, for example the key "report_ad"; a null
     * map, an absent entry or an entry without a URL all give null.
     */
    private static SdkConfig.ApiEndpoints endpoint(SdkConfig config, SdkConfig.ApiEndpoints.Type type) {
        Map<String, SdkConfig.ApiEndpoints> endpoints = config.getEndpoints();
        SdkConfig.ApiEndpoints endpoint = endpoints == null ? null : endpoints.get(type.name());
        return endpoint == null || endpoint.getUrl() == null ? null : endpoint;
    }

    // An unknown or missing method is sent as POST.
    private static String method(SdkConfig.ApiEndpoints endpoint) {
        SdkConfig.HttpMethod method = SdkConfig.HttpMethod.fromString(endpoint.getHttpMethod());
        return method == SdkConfig.HttpMethod.UNKNOWN ? "POST" : method.name();
    }

    private DeviceInfo deviceInfo() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = Locale.getDefault();
        // The device class is chosen by smallest screen width: 411 dp gives phone, and 600 dp or
        // more gives tablet.
        return new DeviceInfo("android", Build.VERSION.RELEASE, Build.MODEL,
                configuration.smallestScreenWidthDp >= 600 ? "tablet" : "phone",
                locale.getLanguage(), locale.getCountry(), metrics.widthPixels, metrics.heightPixels);
    }

    // The answer to a report.
    @Override
    public void onFailure(IOException exception) {
        // A failed report is only logged; nothing retries it.
        DebugLogger.error("__AdApiClient reportAd(): " + exception);
    }

    @Override
    public void onResponse(Response response) {
        if (response.successful) {
            DebugLogger.debug("__AdApiClient reportAd(): sent, HTTP " + response.code);
        } else {
            DebugLogger.warn("__AdApiClient reportAd(): HTTP " + response.code);
        }
    }
}
