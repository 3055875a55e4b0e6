/*
 * Keeps one MeasurementTracker, and offers a static check that throws IllegalStateException when a
 * tracker is not ready.
 */
package unnamed;

// Holds the tracker that delayed tasks report to.
public final class TrackerRegistry {
    public final MeasurementTracker tracker;

    public TrackerRegistry(MeasurementTracker tracker) {
        this.tracker = tracker;
    }

    public static void ensureInitialized(MeasurementTracker tracker) {
        // A null tracker fails the same way as an uninitialized one.
        if (tracker == null || !tracker.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
