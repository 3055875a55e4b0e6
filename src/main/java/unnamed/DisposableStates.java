package unnamed;

/** Static helpers for an observer's upstream disposable. */
public final class DisposableStates {
    private DisposableStates() {}

    /** Marks an upstream that has been disposed; disposing it again does nothing. */
    public static final Disposable DISPOSED = () -> { };

    /** True if next may become the upstream; a second one is disposed and reported instead. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorUtils.onUndeliverable(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorUtils.onUndeliverable(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
