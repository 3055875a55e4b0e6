/*
 * Chooses what to build from the kind set at construction. Kind 1 reads an ActivityResult from the
 * parcel or allocates an ActivityResult array of the requested size. Any other kind makes both
 * methods throw IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creators by kind: 1 = ActivityResult.
@SuppressWarnings("rawtypes")
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                return new ActivityResult(parcel);
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new ActivityResult[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }
}
