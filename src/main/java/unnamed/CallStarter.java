/*
 * Holds a client channel reference and has no behavior of its own.
 */
package unnamed;

public final class CallStarter {
    public final ClientChannel channel;

    public CallStarter(ClientChannel channel) {
        this.channel = channel;
    }
}
