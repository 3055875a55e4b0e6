package unnamed;

// Upload settings: how many attempts an upload gets.
public final class SecondaryConfig {
    public final int maxAttempts;

    public SecondaryConfig(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }
}
