package unnamed;

/** Shared static helpers: the Play-services messaging feature and the fatal-error filter. */
public final class CommonStatics {
    public static final ApiFeature messagingFeature = new ApiFeature("cloud_messaging", 1);

    private CommonStatics() {}

    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; other throwables return. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        Exceptions.throwIfFatal(t);
    }
}
