/*
 * Used as an animator listener: when the first animation ends, it starts a second one on the same
 * view that moves it back to zero translation and full opacity after startDelayMs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

// After the view was moved to its start, slides it into place while it fades in.
public final class FadeInListener extends AnimatorListenerAdapter {
    public final View view;
    public final int startDelayMs;
    public final Application application;

    public FadeInListener(View view, int startDelayMs, Application application) {
        this.view = view;
        this.startDelayMs = startDelayMs;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the listener keeps this callback from firing again when the fade-in ends,
        // because the view's animator reuses its listener.
        view.animate().translationX(0).translationY(0).alpha(1.0f).setStartDelay(startDelayMs)
                .setDuration(application.getResources().getInteger(android.R.integer.config_longAnimTime))
                .setListener(null);
    }
}
