/*
 * Lets a caller query and switch a socket's blocking mode.
 */
package app.tree.core.system.net.api.sockets.internal;

/** A socket registered with a selector. */
public interface SocketDriver {

    boolean isNonBlocking();

    void setBlocking(boolean blocking);
}
