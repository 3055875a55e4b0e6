/*
 * Adapts the platform ScrollFeedbackProvider to ScrollFeedbackListener. The constructor creates a
 * provider for one NestedScrollView, and both scroll callbacks pass their arguments straight to it
 * in the same order.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackListener {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(NestedScrollView view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int direction, int fromIndex, int toIndex, boolean isScrollingTowards) {
        provider.onScrollLimit(direction, fromIndex, toIndex, isScrollingTowards);
    }

    @Override
    public final void onScrollProgress(int direction, int fromIndex, int toIndex, int offset) {
        provider.onScrollProgress(direction, fromIndex, toIndex, offset);
    }
}
