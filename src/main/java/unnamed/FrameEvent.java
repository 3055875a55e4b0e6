package unnamed;

/** A frame that is ready, as sent to frame listeners. */
public final class FrameEvent {
}
