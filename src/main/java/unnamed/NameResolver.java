package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

// Resolves a channel's host name to its addresses.
public final class NameResolver {
    public final String host;
    public InetAddress[] addresses = new InetAddress[0];

    public NameResolver(String host) {
        this.host = host;
    }

    // An unknown host leaves no addresses.
    public void refresh() {
        try {
            addresses = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            addresses = new InetAddress[0];
        }
    }
}
