/*
 * Immutable box for one end point; UdpSocket.receiveFrom puts a new one in the caller's array
 * slot.
 */
package app.tree.core.system.net.api.sockets;

/** Carries the end point a receive came from back to the caller. */
public class EndPointHolder {

    private final EndPoint endPoint;

    public EndPointHolder(EndPoint endPoint) {
        this.endPoint = endPoint;
    }

    public EndPoint getEndPoint() {
        return endPoint;
    }
}
