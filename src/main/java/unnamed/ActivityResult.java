/*
 * Parcelable pair of an Activity result code and an optional Intent, with a toString that names
 * the two standard codes. The parcel layout is the result code, then a 0/1 flag for whether an
 * Intent follows, then the Intent itself. The Parcel constructor reads the fields back in that
 * same order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedCreator(1);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        Object code;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int resultCode = this.resultCode;
        // Any other code prints as a number.
        if (resultCode == Activity.RESULT_OK) {
            code = "RESULT_OK";
        } else if (resultCode == Activity.RESULT_CANCELED) {
            code = "RESULT_CANCELED";
        } else {
            code = String.valueOf(resultCode);
        }
        sb.append(code);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag lets a null Intent round-trip: the reader sees 0 and leaves data null instead
        // of reading an Intent.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    /**
     * Fields must be read in exactly the order writeToParcel wrote them, or the code and the
     * Intent are misread.
     */
    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
