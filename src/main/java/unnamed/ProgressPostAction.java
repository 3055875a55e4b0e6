/*
 * Reports that audio playback position is advancing. The event is dropped unless the handle is
 * still the output's active handle and a listener is set. When it passes, the renderer's
 * positionAdvancing is set and a PositionAdvancingTask carrying delayMillis is posted to the
 * dispatcher's handler.
 */
package unnamed;

import android.os.Handler;

public final class ProgressPostAction implements ListenerEvent {

    public final long delayMillis;

    public ProgressPostAction(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final void postProgress(Object o) {
        SinkHandle handle = (SinkHandle) o;
        AudioOutput output = handle.output;

        // Events from a handle that is no longer active are ignored.
        if (handle == output.activeHandle) {
            SinkListener listener = output.listener;
            if (listener != null) {
                AudioRenderer renderer = (AudioRenderer) listener.owner;
                renderer.positionAdvancing = true;

                AudioEventDispatcher dispatcher = renderer.eventDispatcher;
                Handler handler = dispatcher.handler;
                // With no handler, the flag is still set but no task is posted.
                if (handler != null) {
                    handler.post(new PositionAdvancingTask(dispatcher, delayMillis));
                }
            }
        }
    }
}
