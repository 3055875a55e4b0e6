package unnamed;

/** Runs tasks one at a time on a scheduler thread; dispose stops it. */
public interface FlowWorker extends Disposable {
    void schedule(Runnable task);
}
