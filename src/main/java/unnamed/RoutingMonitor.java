package unnamed;

import android.os.Handler;

/** Watches where an audio track is routed; sink is null once the track is released. */
public final class RoutingMonitor {
    public final Handler handler;
    public final SinkHolder owner;
    public RoutedSink sink;

    public RoutingMonitor(Handler handler, SinkHolder owner, RoutedSink sink) {
        this.handler = handler;
        this.owner = owner;
        this.sink = sink;
    }
}
