/*
 * A Runnable that carries the playout start time, so the dispatcher's listener is told about it on
 * whichever thread runs the task.
 */
package unnamed;

/** Tells the dispatcher's listener that audio output started advancing. */
public final class PositionAdvancingTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final long playoutStartMs;

    public PositionAdvancingTask(AudioEventDispatcher dispatcher, long playoutStartMs) {
        this.dispatcher = dispatcher;
        this.playoutStartMs = playoutStartMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onPositionAdvancing(playoutStartMs);
    }
}
