/*
 * Implements SocketOps for TCP by forwarding every call, with its arguments and status array
 * unchanged, to one PlainSocketImpl built over a fresh java.net.Socket. Status codes and
 * exceptions are whatever the adapter produces, since nothing here reads or sets retval. The
 * adapter is created with the object, so each TcpSocket owns exactly one underlying socket for its
 * whole life.
 */
package app.tree.core.system.net.impl.platform.sockets.jvm;

import app.tree.core.system.net.api.sockets.EndPoint;
import app.tree.core.system.net.api.sockets.EndPointHolder;
import app.tree.core.system.net.api.sockets.internal.SocketDriver;

import java.net.Socket;

/** A TCP stream socket: the blocking java.net.Socket adapter PlainSocketImpl does the work. */
final class TcpSocket implements SocketOps {

    private final PlainSocketImpl impl = new PlainSocketImpl(new Socket());

    @Override
    public boolean select(int op, int timeout, SocketDriver driver, int[] retval) {
        return impl.select(op, timeout, driver, retval);
    }

    @Override
    public int receive(byte[] buf, int off, int len, int flags, int[] retval) {
        return impl.receive(buf, off, len, flags, retval);
    }

    @Override
    public void setBlocking(boolean isBlocking, int[] retval) {
        impl.setBlocking(isBlocking, retval);
    }

    @Override
    public int receiveFrom(byte[] buf, int off, int len, int flags, EndPointHolder[] from, int[] retval) {
        return impl.receiveFrom(buf, off, len, flags, from, retval);
    }

    @Override
    public SocketOps bind(EndPoint from) {
        // Returns this object rather than anything from the adapter, so chained calls stay on the
        // same socket.
        impl.bind(from);
        return this;
    }

    @Override
    public void close(int[] retval) {
        impl.close(retval);
    }

    @Override
    public EndPoint getRemoteAddress(int[] retval) {
        return impl.getRemoteAddress(retval);
    }

    @Override
    public int send(byte[] buf, int off, int len, int flags, int[] retval) {
        return impl.send(buf, off, len, flags, retval);
    }

    @Override
    public int getReceiveBufferSize() {
        return impl.getReceiveBufferSize();
    }

    @Override
    public int sendTo(byte[] buf, int off, int len, int flags, EndPoint to, int[] retval) {
        return impl.sendTo(buf, off, len, flags, to, retval);
    }

    @Override
    public void connect(EndPoint serv, int[] retval) {
        impl.connect(serv, retval);
    }

    @Override
    public void setOption(int level, int optname, Object optval, byte[] this_arg, int optlen, int[] retval) {
        // The level, option number and value pass through untouched; decoding them is the
        // adapter's job.
        impl.setOption(level, optname, optval, this_arg, optlen, retval);
    }
}
