// Stand-in for AndroidX EditTextPreference: a Preference holding its text (mText).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends Preference {
    public String mText;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
