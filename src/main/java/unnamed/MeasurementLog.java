/*
 * Holds one LogChannel per level, all under the same tag. The monitored and unmonitored warning
 * and error channels write at the same priority as the plain ones.
 */
package unnamed;

import android.util.Log;

// The measurement log: one channel per level; monitored and unmonitored variants log alike here.
public final class MeasurementLog {
    private final String tag;
    public final LogChannel verbose;
    public final LogChannel debug;
    public final LogChannel info;
    public final LogChannel warning;
    public final LogChannel warningMonitored;
    public final LogChannel warningUnmonitored;
    public final LogChannel error;
    public final LogChannel errorMonitored;
    public final LogChannel errorUnmonitored;

    public MeasurementLog(String tag) {
        this.tag = tag;
        verbose = new LogChannel(tag, Log.VERBOSE);
        debug = new LogChannel(tag, Log.DEBUG);
        info = new LogChannel(tag, Log.INFO);
        warning = new LogChannel(tag, Log.WARN);
        // All three warning channels are separate objects at Log.WARN, so choosing one over
        // another does not change the output.
        warningMonitored = new LogChannel(tag, Log.WARN);
        warningUnmonitored = new LogChannel(tag, Log.WARN);
        error = new LogChannel(tag, Log.ERROR);
        errorMonitored = new LogChannel(tag, Log.ERROR);
        errorUnmonitored = new LogChannel(tag, Log.ERROR);
    }

    /**
     * Returns the tag that every channel writes under.
     */
    public String getTag() {
        return tag;
    }
}
