package unnamed;

// Haptic feedback for scrolling: reaching a limit, and progress by an offset.
public interface ScrollFeedbackListener {
    void onScrollLimit(int direction, int fromIndex, int toIndex, boolean isScrollingTowards);

    void onScrollProgress(int direction, int fromIndex, int toIndex, int offset);
}
