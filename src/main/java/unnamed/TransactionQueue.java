package unnamed;

import java.util.ArrayList;

// Queued transactions, run together on the main thread soon after the first is queued.
public class TransactionQueue {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public void enqueue(Runnable transaction) {
        synchronized (pending) {
            pending.add(transaction);
            if (pending.size() == 1) {
                MainThread.post(this::executePending);
            }
        }
    }

    public void executePending() {
        ArrayList<Runnable> batch;
        synchronized (pending) {
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable transaction : batch) {
            transaction.run();
        }
    }
}
