/*
 * Writes a binder into a parcel as a strong binder reference.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {}

    public static void writeBinder(Parcel data, IBinder binder) {
        data.writeStrongBinder(binder);
    }
}
