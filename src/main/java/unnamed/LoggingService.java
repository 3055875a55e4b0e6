/*
 * Remote logging proxy that LoggingClient creates; it hands its binder and DESCRIPTOR to
 * BinderProxy.
 */
package unnamed;

import android.os.IBinder;

// The remote logging service interface.
public final class LoggingService extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    public LoggingService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
