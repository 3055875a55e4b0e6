package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

// Shows and hides a scrollbar: fadeAnimator drives its alpha. animationState: 0 hidden,
// 1 fading in, 2 shown, 3 fading out.
public final class ScrollbarFader {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;

    public ScrollbarFader(View scrollbar) {
        fadeAnimator.addUpdateListener(animator -> scrollbar.setAlpha((Float) animator.getAnimatedValue()));
    }
}
