package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.List;

/** Works out the capabilities of the audio output. */
public final class OutputCapabilities {
    private OutputCapabilities() {}

    /** Stereo 16-bit PCM, which every output plays. */
    public static final CapabilityTable DEFAULT = new CapabilityTable(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);

    /**
     * From the sticky HDMI plug intent when HDMI audio is plugged in; otherwise from the routed
     * device while it is still among the connected devices; otherwise DEFAULT.
     */
    public static CapabilityTable resolve(Context context, Intent hdmiPlugIntent, AudioAttrs attributes,
            AudioDeviceInfo routedDevice, List devices) {
        if (hdmiPlugIntent != null && hdmiPlugIntent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = hdmiPlugIntent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            return new CapabilityTable(encodings != null ? encodings : DEFAULT.encodings,
                    hdmiPlugIntent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
        }
        if (routedDevice != null && devices.contains(routedDevice) && routedDevice.getEncodings().length > 0) {
            int maxChannelCount = DEFAULT.maxChannelCount;
            for (int channelCount : routedDevice.getChannelCounts()) {
                maxChannelCount = Math.max(maxChannelCount, channelCount);
            }
            return new CapabilityTable(routedDevice.getEncodings(), maxChannelCount);
        }
        return DEFAULT;
    }
}
