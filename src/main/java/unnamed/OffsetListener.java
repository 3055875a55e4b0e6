package unnamed;

// Hears changes of a start or end offset.
public interface OffsetListener {
    void onStartChanged(int value);

    void onEndChanged(int value);
}
