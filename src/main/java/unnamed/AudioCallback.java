package unnamed;

/** Told when the audio manager is ready. */
public interface AudioCallback {
    void onReady();
}
