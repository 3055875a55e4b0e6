package unnamed;

/** Static helpers for a single-value observer's upstream. */
public final class DisposableChecks {
    private DisposableChecks() {}

    public static boolean validate(DisposableHandle current, DisposableHandle next) {
        return DisposableStates.validate(current, next);
    }
}
