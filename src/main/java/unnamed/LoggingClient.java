package unnamed;

import android.os.IBinder;

// Client of the remote logging service bound through the given binder.
public final class LoggingClient extends RemoteClient {
    public final IBinder binder;

    public LoggingClient(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public Object getService() {
        return new LoggingService(binder);
    }
}
