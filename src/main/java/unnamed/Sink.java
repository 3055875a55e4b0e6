package unnamed;

/**
 * Declares a log destination that can be switched off and that takes either strings or log items.
 */
public interface Sink {

    boolean isEnabled();

    void log(String logString);

    void addItems(LogItem... itemsToLog);
}
