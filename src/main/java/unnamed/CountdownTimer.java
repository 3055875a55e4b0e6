package unnamed;

import android.os.Handler;

// The ad countdown: its tick (SwitchRunnable kind 7) runs once a second on handler while state is
// 1 (running); 3 is stopped, 4 done. secondsLeft starts at totalSeconds when it starts running.
public final class CountdownTimer {
    public int state;
    public Object handler;
    public Object tickRunnable;
    public int totalSeconds;
    public int secondsLeft;
    public Object callback;

    public void onStateChanged() {
        if (state == 1 && secondsLeft <= 0) {
            secondsLeft = totalSeconds;
        }
        DebugLogger.debug("__AdCountdown onStateChanged(): state=" + state + ", secondsLeft=" + secondsLeft);
    }

    // Drops the pending tick.
    public void stop() {
        ((Handler) handler).removeCallbacks((Runnable) tickRunnable);
    }
}
