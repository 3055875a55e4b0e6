package unnamed;

import android.os.Handler;

// Owns the handler that HandlerCallback posts its messages to.
public class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
