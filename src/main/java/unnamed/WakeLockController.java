package unnamed;

/** Releases the wake lock of a playback component off the main thread. */
public final class WakeLockController {
    public final PlaybackComponent component;

    public WakeLockController(PlaybackComponent component) {
        this.component = component;
    }
}
