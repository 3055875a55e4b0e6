package unnamed;

// A session; holder.current is its current SessionState.
public final class Session {
    public final Holder holder = new Holder();

    public static final class Holder {
        public volatile Object current;
    }
}
