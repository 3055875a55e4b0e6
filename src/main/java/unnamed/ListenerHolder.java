package unnamed;

/** A listener registered with a ListenerDispatcher. */
public class ListenerHolder {
    public Object listener;
}
