package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// A channel's log; levels 0 trace, 1 debug, 2 info, 3 warning, 4 error.
public final class ChannelLogger {
    /**
     * A level number is its index here: 0 is FINEST and 4 is SEVERE.
     */
    private static final Level[] LEVELS = {Level.FINEST, Level.FINE, Level.INFO, Level.WARNING, Level.SEVERE};

    public final Logger logger;
    public final String channelName;

    public ChannelLogger(String channelName) {
        // Every instance logs to the logger named after ClientChannel; only the bracketed name
        // prefix tells channels apart.
        this.logger = Logger.getLogger(ClientChannel.class.getName());
        this.channelName = channelName;
    }

    public void log(int level, String message) {
        // Out-of-range levels are clamped, so 7 logs as SEVERE and -1 as FINEST.
        logger.log(LEVELS[Math.max(0, Math.min(level, 4))], "[" + channelName + "] " + message);
    }
}
