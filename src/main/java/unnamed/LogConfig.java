/*
 * Mutable logger settings with defaults, which the copy constructor snapshots into a separate
 * config.
 */
package unnamed;

/**
 * Settings of a ConfiguredLogger. The copy constructor freezes a configured builder.
 */
public class LogConfig {
    public boolean showThreadInfo = true;
    public int methodCount = 2;
    public int methodOffset;
    public String tag = "LOGGER";
    public LogOutput output;

    public LogConfig() {}

    public LogConfig(LogConfig builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.tag = builder.tag;
        // A missing output becomes LogOutput(15), whose threshold lets every priority reach
        // logcat.
        this.output = builder.output != null ? builder.output : new LogOutput(15);
    }
}
