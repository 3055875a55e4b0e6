package unnamed;

/** A loader that loads ahead of playback; Long.MIN_VALUE as a position means it has finished. */
public interface Loadable {
    boolean isLoading();

    long getNextLoadPositionUs();

    /** Loads further; true when it made progress. */
    boolean continueLoading(LoadingInfo loadingInfo);

    long getBufferedPositionUs();

    void reevaluateBuffer(long positionUs);
}
