package unnamed;

import android.content.Context;

import com.renrotor.vpnshare.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for Firebase Remote Config (no Google service here): fetchAndActivate reads the values
// from a local JSON file, named by the system property remote.config.file, else by the string
// resource remote_config_file. A nested object's value is handed out as its JSON text.
public final class RemoteConfigSource {
    public final ParameterResolver parameterHandler = new ParameterResolver();
    public final String location;

    public RemoteConfigSource(Context context) {
        this.location = System.getProperty("remote.config.file", context.getString(R.string.remote_config_file));
    }

    public void setDefaults(JSONObject defaults) {
        parameterHandler.defaultsCache.put(new ConfigSnapshot(defaults));
    }

    // True when the values were read and made the activated ones.
    public boolean fetchAndActivate() {
        try (InputStream in = new FileInputStream(location)) {
            parameterHandler.activatedCache.put(new ConfigSnapshot(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
            return true;
        } catch (IOException | JSONException e) {
            DebugLogger.error("__RemoteConfigSource fetchAndActivate(): " + location + ": " + e);
            return false;
        }
    }

    public String getString(String key) {
        return parameterHandler.getString(key);
    }

    public boolean getBoolean(String key) {
        return parameterHandler.getBoolean(key);
    }
}
