/*
 * Lists the operations the socket layer calls on a platform socket. Most of them report their
 * outcome through retval[0], an int status slot, in addition to their return value.
 */
package app.tree.core.system.net.impl.platform.sockets.jvm;

import app.tree.core.system.net.api.sockets.EndPoint;
import app.tree.core.system.net.api.sockets.EndPointHolder;
import app.tree.core.system.net.api.sockets.internal.SocketDriver;

public interface SocketOps {

    boolean select(int op, int timeout, SocketDriver driver, int[] retval);

    int receive(byte[] buf, int off, int len, int flags, int[] retval);

    void setBlocking(boolean isBlocking, int[] retval);

    int receiveFrom(byte[] buf, int off, int len, int flags, EndPointHolder[] from, int[] retval);

    /**
     * The caller should use the returned ops from then on; an implementation may return itself.
     */
    SocketOps bind(EndPoint from);

    void close(int[] retval);

    EndPoint getRemoteAddress(int[] retval);

    int send(byte[] buf, int off, int len, int flags, int[] retval);

    int getReceiveBufferSize();

    int sendTo(byte[] buf, int off, int len, int flags, EndPoint to, int[] retval);

    void connect(EndPoint serv, int[] retval);

    void setOption(int level, int optname, Object optval, byte[] this_arg, int optlen, int[] retval);

}
