package unnamed;

/** Listens to one child source of a ChildSourceManager and forwards its events as the manager's own. */
public final class ForwardingListener implements DrmEventListener {
    public final MediaSourceBase manager;
    public final Object id;

    public ForwardingListener(MediaSourceBase manager, Object id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public void onDrmSessionReleased() {
        manager.drmEventDispatcher.dispatch(listener -> ((DrmEventListener) listener).onDrmSessionReleased());
    }
}
