package unnamed;

/** A task chosen by kind (1: tell the holder's listener about a new state). */
public final class StateNotifier implements Runnable {
    public final StateHolder holder;
    public final Object state;
    public final int kind;

    public StateNotifier(StateHolder holder, Object state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                holder.listener.accept(state);
                break;
            default:
                throw new IllegalStateException("Unknown notifier kind " + kind);
        }
    }
}
