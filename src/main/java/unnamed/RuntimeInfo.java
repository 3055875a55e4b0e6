package unnamed;

/** The player library's log tag. */
public final class RuntimeInfo {
    private RuntimeInfo() {}

    public static final String TAG = "ExoPlayerImpl";
}
