package unnamed;

// A counter update kept for later; SwitchRunnable kind 9 runs it.
public final class DeferredUpdate {
    public final CounterBase receiver;

    public DeferredUpdate(CounterBase receiver) {
        this.receiver = receiver;
    }
}
