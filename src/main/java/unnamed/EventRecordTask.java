package unnamed;

import android.os.Bundle;

// Records one event through the recorder, on the thread that runs the task.
public final class EventRecordTask implements Runnable {
    public final EventRecorder recorder;
    public final String appId;
    public final String name;
    public final Bundle params;

    public EventRecordTask(EventRecorder recorder, String appId, String name, Bundle params) {
        this.recorder = recorder;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        recorder.record(appId, name, params);
    }
}
