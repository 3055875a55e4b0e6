/*
 * Wraps a single Subchannel reference that is fixed at construction.
 */
package unnamed;

public final class SubchannelHandle {
    public final Subchannel subchannel;

    public SubchannelHandle(Subchannel subchannel) {
        this.subchannel = subchannel;
    }
}
