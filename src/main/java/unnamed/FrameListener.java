package unnamed;

/** Told when a frame is ready; isLast is true for the final frame of a stream. */
public interface FrameListener {
    void onFrame(FrameEvent event, boolean isLast);
}
