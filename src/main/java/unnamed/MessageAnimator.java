package unnamed;

// Marks a display that animates its messages; the slide-in itself is run by the display task.
public final class MessageAnimator {
}
