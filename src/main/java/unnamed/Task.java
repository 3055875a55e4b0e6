package unnamed;

// A unit of work; run() does it.
public abstract class Task implements Runnable {
}
