/*
 * Resolves a host name to every address the platform resolver returns, as text literals in
 * resolver order, and wraps an unknown host in UncheckedIOException.
 */
package app.tree.core.system.net.api.sockets;

import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/** Host name resolution. */
public final class Dns {

    private Dns() {
    }

    public static HostEntry resolve(String host) {
        try {
            InetAddress[] all = InetAddress.getAllByName(host);
            String[] addresses = new String[all.length];
            for (int i = 0; i < all.length; i++) {
                // getHostAddress gives the numeric literal only, dropping the host name.
                addresses[i] = all[i].getHostAddress();
            }
            return new HostEntry(addresses);
        } catch (UnknownHostException e) {
            throw new UncheckedIOException(e);
        }
    }
}
