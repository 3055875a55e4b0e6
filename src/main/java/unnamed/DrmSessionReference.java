package unnamed;

/** A reference to an acquired DRM session. */
public final class DrmSessionReference {
    public final SharedHandle session;

    public DrmSessionReference(SharedHandle session) {
        this.session = session;
    }
}
