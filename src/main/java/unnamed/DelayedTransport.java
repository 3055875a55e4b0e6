package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

// Holds streams until a picker is there to run them.
public final class DelayedTransport implements ClientTransport {
    public final ArrayList<Runnable> pendingStreams = new ArrayList<>();

    // Hands the waiting streams to picker; with none they keep waiting.
    public synchronized void reprocess(Executor picker) {
        if (picker == null) {
            return;
        }
        for (Runnable stream : pendingStreams) {
            picker.execute(stream);
        }
        pendingStreams.clear();
    }

    @Override
    public synchronized void shutdown(CallStatus status) {
        pendingStreams.clear();
    }
}
