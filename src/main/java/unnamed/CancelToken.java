package unnamed;

// Marks a cancellable operation (SwitchRunnable2 takes one and does not read it).
public final class CancelToken {
}
