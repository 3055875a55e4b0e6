package unnamed;

// The remote logging API.
public final class LoggingApi {
    // Version of the logging calls this client sends.
    public static final int apiLevel = 1;

    private LoggingApi() {}
}
