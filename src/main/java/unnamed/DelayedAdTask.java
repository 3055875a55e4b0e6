/*
 * A one-shot timer task that stores an activity and a kind and, when the timer fires, posts a
 * named dispatch for that activity through Scheduler.
 */
package unnamed;

import java.util.TimerTask;

// Kind 2: after the delay, shows the interstitial on the main thread (DispatchRunnable 17).
public final class DelayedAdTask extends TimerTask {
    public final BaseActivity activity;
    public final int kind;

    public DelayedAdTask(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                Scheduler.post(new DispatchRunnable("interstitial-ad", 17, activity));
                break;
            default:
                // Nothing checks kind at construction, so an unknown kind only fails here when the
                // timer thread runs the task.
                throw new IllegalStateException("Unknown DelayedAdTask kind " + kind);
        }
    }
}
