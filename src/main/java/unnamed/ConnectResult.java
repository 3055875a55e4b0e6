package unnamed;

// The outcome of one connect step of a RoutePlan.
public final class ConnectResult {
}
