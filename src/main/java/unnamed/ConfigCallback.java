/*
 * Handles the response of the ads SDK config fetch. A failed call, a non-success status,
 * unparsable JSON or a null parse each end in AdsSdk.onConfigError. A parsed config is stamped
 * with its fetch time, saved through the repository and then reported as loaded.
 */
package unnamed;

import com.google.gson.Gson;
import com.renrotor.renrotor_ads.model.SdkConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

// Kind-switch of HttpClient callbacks. Kind 3: the ads SDK config fetch (AdsSdkUtil.initializeSdk).
public final class ConfigCallback implements ResponseCallback {
    public final SdkConfigRepository repository;
    public final int kind;
    public final AdsSdk sdk;

    public ConfigCallback(SdkConfigRepository repository, int kind, AdsSdk sdk) {
        // The constructor accepts only kind 3, so every instance carries kind 3.
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown config callback kind " + kind);
        }
        this.repository = repository;
        this.kind = kind;
        this.sdk = sdk;
    }

    @Override
    public void onFailure(IOException exception) {
        DebugLogger.error("__SdkConfigRepo fetchSdkConfig(): " + exception);
        AdsSdk.onConfigError("Config fetch failed: " + exception.getMessage());
    }

    // The config gets its fetch time and is saved where SdkConfigRepository reads it (expiry and
    // version gate), then handed on.
    @Override
    public void onResponse(Response response) {
        if (!response.successful) {
            AdsSdk.onConfigError("Config fetch failed: HTTP " + response.code);
            return;
        }
        SdkConfig config;
        try {
            // Gson reports malformed JSON with a RuntimeException subclass, which is caught below.
            config = new Gson().fromJson(new String(response.body.bytes(), StandardCharsets.UTF_8), SdkConfig.class);
        } catch (RuntimeException e) {
            AdsSdk.onConfigError("Config is not valid JSON: " + e.getMessage());
            return;
        }
        // Gson returns null for an empty body, which is the "Config is empty" case.
        if (config == null) {
            AdsSdk.onConfigError("Config is empty");
            return;
        }
        config.fetchedAtMillis = System.currentTimeMillis();
        repository.save(config);
        // When sdk is null the config is still saved, but no load is reported.
        if (sdk != null) {
            AdsSdk.onConfigLoaded(config);
        }
    }
}
