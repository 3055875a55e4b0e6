package unnamed;

// A counter whose value update() brings up to date.
public abstract class CounterBase {
    public abstract void update();
}
