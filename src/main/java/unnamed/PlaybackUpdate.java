package unnamed;

/** A playback state sent from the playback thread, with the operations it acknowledges and any discontinuity. */
public final class PlaybackUpdate {
    public final PlaybackSnapshot playbackState;
    public final int operationAcks;
    public final boolean positionDiscontinuity;
    public final int discontinuityReason;

    public PlaybackUpdate(PlaybackSnapshot playbackState, int operationAcks, boolean positionDiscontinuity, int discontinuityReason) {
        this.playbackState = playbackState;
        this.operationAcks = operationAcks;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
