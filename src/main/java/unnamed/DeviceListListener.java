package unnamed;

import java.util.List;

/** DeviceMonitor's listener; each screen overrides what it shows and ignores the rest. */
public interface DeviceListListener {
    /** List of ConnectedDeviceInfo. */
    default void updateDeviceList(List devices) {}

    default void onRunningChanged(boolean running) {}

    /** List of ProxyLogEntry, oldest first. */
    default void onLogsAdded(List entries) {}

    default void onLogsCleared() {}
}
