package unnamed;

// Base of an option set; flags are the option bits the subclass passes.
public abstract class OptionsBase {
    public final int flags;

    protected OptionsBase(int flags) {
        this.flags = flags;
    }
}
