package unnamed;

/** Static helpers for a subscriber's upstream subscription. */
public final class SubscriptionChecks {
    private SubscriptionChecks() {}

    /** True if next may become the upstream; a second one is cancelled and reported instead. */
    public static boolean validate(FlowSubscription current, FlowSubscription next) {
        if (next == null) {
            ErrorUtils.onUndeliverable(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            ErrorUtils.onUndeliverable(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
