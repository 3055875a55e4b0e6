/*
 * A posted runnable that writes a fixed seconds value into the countdown TextView; kind 0 is the
 * only kind it handles.
 */
package unnamed;

import android.widget.TextView;

// Kind 0: shows the seconds left of the ad countdown.
public final class CounterTextUpdater implements Runnable {
    public final int seconds;
    public final int kind;
    public final TextView view;

    public CounterTextUpdater(int seconds, int kind, TextView view) {
        this.seconds = seconds;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.setText(String.valueOf(seconds));
                break;
            // Other kinds are accepted by the constructor and fail only when run.
            default:
                throw new IllegalStateException("Unknown CounterTextUpdater kind " + kind);
        }
    }
}
