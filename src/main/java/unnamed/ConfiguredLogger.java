package unnamed;

/**
 * A log adapter that prints under the configured tag, with the thread name and the calling
 * methods when the configuration asks for them.
 */
public class ConfiguredLogger extends LogcatLogger {
    public final LogConfig config;

    public ConfiguredLogger(LogConfig config) {
        this.config = config;
    }

    @Override
    public void log(int priority, String tag, String message) {
        StringBuilder sb = new StringBuilder();
        if (config.showThreadInfo) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        // The stack is captured only when lines of it are shown (the app's config shows none).
        if (config.methodCount > 0) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            for (int i = 0; i < config.methodCount && config.methodOffset + i < trace.length; i++) {
                sb.append(trace[config.methodOffset + i]).append('\n');
            }
        }
        config.output.write(priority, tag != null ? config.tag + "-" + tag : config.tag, sb.append(message).toString());
    }
}
