package unnamed;

import android.media.AudioTrack;

/** The audio track whose routing is watched. */
public final class RoutedSink {
    public final AudioTrack track;

    public RoutedSink(AudioTrack track) {
        this.track = track;
    }
}
