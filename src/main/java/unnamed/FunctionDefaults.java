package unnamed;

/** The callbacks an operator uses for hooks it was not given. */
public final class FunctionDefaults {
    private FunctionDefaults() {}

    /** Takes a value and does nothing with it. */
    public static final ConsumerFn EMPTY_CONSUMER = value -> { };

    /** Does nothing. */
    public static final ActionFn EMPTY_ACTION = () -> { };
}
