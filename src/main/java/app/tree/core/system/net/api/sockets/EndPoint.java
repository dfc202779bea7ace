package app.tree.core.system.net.api.sockets;

/** A network address of a socket. */
public abstract class EndPoint {
}
