package unnamed;

import java.util.List;

/** Subtitle cues over time: the times at which the shown cues change, and the cues shown at a time. */
public interface CueTimeline {
    int eventTimeCount();

    long eventTimeAt(int index);

    /** The index of the first event time after timeUs, or -1 when there is none. */
    int nextEventTimeIndex(long timeUs);

    List cuesAt(long timeUs);
}
