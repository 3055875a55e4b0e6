/*
 * Delivers a data-free analytics event by switching on kind. Kind 19 calls onAudioDisabled, and
 * any other kind throws IllegalStateException.
 */
package unnamed;

/** An analytics event without data, chosen by kind (19: audio disabled). */
public final class AnalyticsEvent implements ListenerEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void postProgress(Object listener) {
        // For kind 19 the listener must be a PlayerListener, otherwise the cast throws
        // ClassCastException.
        switch (kind) {
            case 19:
                ((PlayerListener) listener).onAudioDisabled();
                break;
            default:
                throw new IllegalStateException("Unknown analytics event " + kind);
        }
    }
}
