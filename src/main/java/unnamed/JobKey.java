package unnamed;

// The key a Job is stored under in a context.
public final class JobKey {
    public static final IntKey KEY = new IntKey(0);

    private JobKey() {
    }
}
