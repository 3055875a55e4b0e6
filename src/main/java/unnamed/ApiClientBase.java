package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

// A client of one Play-services API; calls fail when Google Play services is not installed.
public abstract class ApiClientBase {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public final Context context;
    public final ApiDescriptor api;
    public final ApiOptions options;
    public final ClientSettings settings;

    public ApiClientBase(Context context, ApiDescriptor api, ApiOptions options, ClientSettings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** method 0 reads, 1 writes, 2 writes best-effort; each runs the call body against this client. */
    public PendingTask submit(int method, ApiCallBuilder call) {
        CompletionSource source = new CompletionSource();
        try {
            context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            source.setException(new IllegalStateException("API: " + api.name + " is not available on this device."));
            return source.task;
        }
        try {
            call.callBody.accept(this, source);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.task;
    }
}
