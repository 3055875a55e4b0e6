package unnamed;

/** Receives DRM session events. */
public interface DrmEventListener {
    void onDrmSessionReleased();
}
