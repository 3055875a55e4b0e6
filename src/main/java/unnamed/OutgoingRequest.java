package unnamed;

import android.os.Bundle;

// A request for the Play-services messaging service: an intent action and its extras.
public final class OutgoingRequest {
    public final String action;
    public final Bundle data;

    public OutgoingRequest(String action, Bundle data) {
        this.action = action;
        this.data = data;
    }
}
