package unnamed;

// An established connection that a RoutePlan hands over.
public final class RealConnection {
}
