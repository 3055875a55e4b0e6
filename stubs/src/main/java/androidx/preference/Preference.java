// Stand-in for AndroidX Preference: the framework Preference with the context field (mContext) that summary providers read.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference extends android.preference.Preference {
    public final Context mContext;

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }
}
