package unnamed;

public final class LogSettings {
    // 0: messages go to java.util.logging, 1: to android.util.Log.
    public static volatile int mode;

    private LogSettings() {}
}
