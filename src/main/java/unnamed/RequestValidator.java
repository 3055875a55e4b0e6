package unnamed;

/** Checks a request amount. */
public final class RequestValidator {
    private RequestValidator() {}

    /** True for a positive amount; anything else is reported and false. */
    public static boolean validate(long count) {
        if (count <= 0L) {
            ErrorUtils.onUndeliverable(new IllegalArgumentException("n > 0 required but it was " + count));
            return false;
        }
        return true;
    }
}
