package unnamed;

import android.app.Activity;

// A message binding to be shown by the display over the activity.
public final class MessageDisplayTask {
    public final InAppDisplay display;
    public final MessageBinding binding;
    public final Activity activity;

    public MessageDisplayTask(InAppDisplay display, MessageBinding binding, Activity activity) {
        this.display = display;
        this.binding = binding;
        this.activity = activity;
    }
}
