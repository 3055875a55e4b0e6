package unnamed;

import android.content.Context;

import com.renrotor.license.model.LicenseParams;

// The licence SDK of this process; App.initLicense sets it up once (under its lock).
public final class LicenseManager {
    private static final LicenseManager INSTANCE = new LicenseManager();

    public boolean initialized;
    public Context context;
    public String apiKey;
    public LicenseParams params;
    public ServiceLocator serviceLocator;
    public LicenseStore store;
    public LicenseSession session;

    private LicenseManager() {}

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    // Set up by App.initLicense (the licence system is on) with an API key to send.
    public synchronized boolean isReady() {
        return initialized && apiKey != null && !apiKey.isEmpty();
    }
}
