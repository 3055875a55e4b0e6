/*
 * Defers one call on an owner object so that it can run later, for example from an executor.
 */
package unnamed;

// Runs one task on owner, chosen by kind.
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TaskRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 22 expects owner to be a Subchannel and argument a CallStatus; other types fail
            // with ClassCastException when run.
            case 22:
                ((Subchannel) owner).shutdown((CallStatus) argument);
                return;
            // Unknown kinds are only detected when run is called, not when the object is built.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
