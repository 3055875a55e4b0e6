package unnamed;

import androidx.preference.Preference;

// Gives the summary line of a preference.
public interface SummarySource {
    CharSequence summarize(Preference preference);
}
