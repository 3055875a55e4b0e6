package unnamed;

import android.os.Binder;
import android.os.Parcel;

// Binder the remote side calls back with a status code; 0 completes the task, others fail it.
public final class TaskResultCallback extends Binder {
    public final CompletionSource source;

    public TaskResultCallback(CompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.setResult(null);
        } else {
            source.setException(new IllegalStateException("Remote call failed with status " + status));
        }
        return true;
    }
}
