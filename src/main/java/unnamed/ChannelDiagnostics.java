/*
 * Holds one shared logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public final class ChannelDiagnostics {
    private ChannelDiagnostics() {}

    public static final Logger logger = Logger.getLogger(ChannelDiagnostics.class.getName());
}
