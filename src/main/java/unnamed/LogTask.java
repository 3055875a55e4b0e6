package unnamed;

// Kind 20 dispatches the message with the context it was logged in.
public final class LogTask implements Runnable {
    public final LogContext context;
    public final LogDispatcher dispatcher;
    public final LogMessage message;
    public final int kind;

    /** The last argument is not read. */
    public LogTask(LogContext context, LogDispatcher dispatcher, LogMessage message, int kind, boolean unused) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                dispatcher.dispatch(context, message);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
