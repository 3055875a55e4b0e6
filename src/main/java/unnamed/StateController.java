package unnamed;

public interface StateController {
    // Brings the controlled state in line; force makes it sync even when nothing changed.
    void sync(boolean force);
}
