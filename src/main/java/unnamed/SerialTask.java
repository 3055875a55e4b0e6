package unnamed;

import java.util.concurrent.Semaphore;

// A task run through gate; pending holds a permit for each task that waits to run.
public final class SerialTask {
    public final Semaphore pending = new Semaphore(0);
    public final TaskGate gate;

    public SerialTask(TaskGate gate) {
        this.gate = gate;
    }
}
