/*
 * Stores the given array itself, but getAddresses returns a fresh copy, so callers of the getter
 * cannot change the stored addresses.
 */
package app.tree.core.system.net.api.sockets;

/** The addresses a host name resolves to, as literals. */
public class HostEntry {

    private final String[] addresses;

    public HostEntry(String[] addresses) {
        this.addresses = addresses;
    }

    public String[] getAddresses() {
        return addresses.clone();
    }
}
