/*
 * Lists the connected output devices through AudioManager and keeps the last CapabilityTable
 * reported. A new table is stored and passed to the listener only when it differs from the stored
 * one.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Keeps the audio output capabilities of the routed device up to date and tells the listener of changes. */
public final class CapabilitiesReceiver {
    public final Context context;
    public final AudioAttrs attributes;
    public AudioDeviceInfo routedDevice;
    public CapabilityTable capabilities;
    public Consumer<CapabilityTable> listener;

    public CapabilitiesReceiver(Context context, AudioAttrs attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    /** The output devices currently connected. */
    public List<AudioDeviceInfo> getDevices() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // GET_DEVICES_OUTPUTS limits the list to outputs; Arrays.asList gives a fixed-size view of
        // the returned array.
        return Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    public void onCapabilitiesChanged(CapabilityTable newCapabilities) {
        // The first call always passes, since equals(null) is false. After that, a table with the
        // same sorted encodings and channel count is ignored.
        if (newCapabilities.equals(capabilities)) {
            return;
        }
        capabilities = newCapabilities;
        // With no listener set, the change is still recorded.
        if (listener != null) {
            listener.accept(newCapabilities);
        }
    }
}
