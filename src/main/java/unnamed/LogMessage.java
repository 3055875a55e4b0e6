package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

// A log message; kind 10 fills {0}-style placeholders from args, any other kind %-style ones.
public final class LogMessage {
    public final Level level;
    public final Throwable thrown;
    public final String message;
    public final Object[] args;
    public final int kind;

    /** The last argument is not read. */
    public LogMessage(Level level, Throwable thrown, String message, Object[] args, int kind, boolean unused) {
        this.level = level;
        this.thrown = thrown;
        this.message = message;
        this.args = args;
        this.kind = kind;
    }

    public String text() {
        if (args == null || args.length == 0) {
            return message;
        }
        return kind == 10 ? MessageFormat.format(message, args) : String.format(message, args);
    }
}
