/*
 * Runs each task on the calling thread. A task submitted while another is running goes into a
 * queue instead of running nested. That queue is drained before running is cleared, so reentrant
 * submissions run in order after the current task. Exceptions from tasks are logged and never
 * reach the caller.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
  public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());

  public ArrayDeque queue;
  public boolean running;

  @Override
  public final void execute(Runnable r) {
    CommonUtils.checkNotNullWithMessage(r, "'task' must not be null.");

    // running is a plain field with no locking, and it is what tells a nested call apart from a
    // top-level one.
    if (!this.running) {
      this.running = true;
      try {
        r.run();
      } catch (Throwable t) {
        LOGGER.log(Level.SEVERE, "Exception while executing runnable " + r, t);
      } finally {
        if (this.queue != null) {
          // Draining before running is reset means tasks added during the drain join the same loop
          // instead of starting a new top-level run.
          drainQueue();
        }
        this.running = false;
      }
    } else {
      if (this.queue == null) {
        this.queue = new ArrayDeque<Runnable>(4); // Create the queue lazily, if we're reentrant.
      }
      this.queue.add(r);
    }
  }

  public final void drainQueue() {
    Runnable next;
    // A failing task is logged and the loop moves on to the next one.
    while ((next = (Runnable) this.queue.poll()) != null) {
      try {
          next.run();
      } catch (Throwable t) {
          LOGGER.log(Level.SEVERE, "Exception while executing runnable " + next, t);
      }
    }
  }
}
