package unnamed;

import java.util.concurrent.TimeUnit;

// A call with a deadline: when it passes, the stream is cancelled.
public final class TimedCall {
    public static final double NANOS_PER_SECOND = TimeUnit.SECONDS.toNanos(1);

    public final ClientStream stream;
    public final CallOptions callOptions;

    public TimedCall(ClientStream stream, CallOptions callOptions) {
        this.stream = stream;
        this.callOptions = callOptions;
    }
}
