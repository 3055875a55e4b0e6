package unnamed;

/** Receives audio renderer events. */
public interface AudioEventListener {
    void onPositionAdvancing(long playoutStartMs);
}
