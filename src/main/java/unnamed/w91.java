package unnamed;

// The handler pv's i and j take.
public interface w91 {
}
