/*
 * Receives five activity lifecycle events, each with an ActivitySnapshot and a timestamp.
 * MeasurementHub holds the connected instance in its service field.
 */
package unnamed;

// The measurement service that receives activity lifecycle events.
public interface MeasurementService {
    void onActivityStartedByScionActivityInfo(ActivitySnapshot activity, long timestamp);

    void onActivityResumedByScionActivityInfo(ActivitySnapshot activity, long timestamp);

    void onActivityPausedByScionActivityInfo(ActivitySnapshot activity, long timestamp);

    void onActivityStoppedByScionActivityInfo(ActivitySnapshot activity, long timestamp);

    void onActivityDestroyedByScionActivityInfo(ActivitySnapshot activity, long timestamp);
}
