/*
 * Wraps a remote binder and its interface descriptor: callers take a parcel from obtainData, write
 * arguments, then pass it to transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Proxy of a remote binder interface: requests start with the interface token and are one-way.
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The token goes first, before any arguments the caller writes.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transact(Parcel data, int code) {
        try {
            // With one-way and no reply parcel, the call does not wait for a result. The parcel is
            // recycled in finally, so the caller must not touch it afterwards.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("Remote call " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
