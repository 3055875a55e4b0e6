package unnamed;

import android.os.Bundle;

// Parameters of a logged event.
public final class LogPayload {
    public final Bundle params;

    public LogPayload(Bundle params) {
        this.params = params;
    }
}
