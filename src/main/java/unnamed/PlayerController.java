package unnamed;

import java.util.ArrayList;

/** The application-side player: publishes playback states once all pending operations are acknowledged. */
public final class PlayerController {
    public PlaybackSnapshot playbackState;
    public final ArrayList<SourceHolder> sourceHolders = new ArrayList<>();
    public final PeriodInfo period = new PeriodInfo();
    public final ListenerSet listeners = new ListenerSet();
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean hasPendingDiscontinuity;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;

    public PlayerController(PlaybackSnapshot playbackState) {
        this.playbackState = playbackState;
    }

    /** The window of the playing period, or the masking index (0 when unset) while the timeline is empty. */
    public int getCurrentWindowIndex() {
        if (playbackState.timeline.isEmpty()) {
            return maskingWindowIndex == -1 ? 0 : maskingWindowIndex;
        }
        PeriodInfo info = playbackState.timeline.getPeriodByUid(playbackState.periodId.periodUid, period);
        return info == null ? 0 : info.windowIndex;
    }

    /** Publishes a new state; a position discontinuity is sent to the listeners. */
    public void updatePlaybackState(PlaybackSnapshot newState, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex, boolean repeatCurrentItem) {
        playbackState = newState;
        if (positionDiscontinuity) {
            listeners.sendEvent(11, listener -> ((PlayerListener) listener)
                    .onPositionDiscontinuity(discontinuityReason, discontinuityPositionUs, oldWindowIndex));
        }
    }
}
