package unnamed;

/** Static exception helpers of the reactive operators and the checks. */
public final class Exceptions {
    private Exceptions() {}

    /** Rethrows errors that no operator may swallow; anything else returns. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
