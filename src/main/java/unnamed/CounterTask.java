package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

// Sets the countdown up on screen: the full count shown, the close button hidden until the tick
// shows it (a rewarded ad's close takes no room until then).
public final class CounterTask implements Runnable {
    public final TextView counterView;
    public final int totalSeconds;
    public final ImageButton closeButton;
    public final boolean isRewarded;

    public CounterTask(TextView counterView, int totalSeconds, ImageButton closeButton, boolean isRewarded) {
        this.counterView = counterView;
        this.totalSeconds = totalSeconds;
        this.closeButton = closeButton;
        this.isRewarded = isRewarded;
    }

    @Override
    public void run() {
        counterView.setText(String.valueOf(totalSeconds));
        counterView.setVisibility(View.VISIBLE);
        closeButton.setVisibility(isRewarded ? View.GONE : View.INVISIBLE);
    }
}
