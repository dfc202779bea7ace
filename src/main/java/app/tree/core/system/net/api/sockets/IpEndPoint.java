/*
 * Immutable address-and-port pair; the address text is not resolved here, and UdpSocket resolves
 * it with InetAddress.getByName on each bind, connect or sendTo.
 */
package app.tree.core.system.net.api.sockets;

/** An IP address (its literal or host name) and a port. */
public class IpEndPoint extends EndPoint {

    private final String address;
    private final int port;

    public IpEndPoint(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }
}
