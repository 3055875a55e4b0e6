/*
 * Single-method sink to which TaskMessage objects are handed, one per deliver call.
 */
package unnamed;

public interface TaskReceiver {
    void deliver(TaskMessage message);
}
