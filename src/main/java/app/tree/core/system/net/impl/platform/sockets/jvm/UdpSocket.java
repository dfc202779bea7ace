/*
 * Implements SocketOps for UDP on one java.net.DatagramSocket that starts unbound, and that is
 * closed and set to null on close or on a failed bind. Nearly every method clears retval[0] first,
 * then reports failure through it as a numeric code with a zero or null result instead of
 * throwing. Once the socket is null, later calls report invalid argument or not connected.
 * receive, send and getRemoteAddress need the peer fixed by connect, while receiveFrom and sendTo
 * work without it.
 */
package app.tree.core.system.net.impl.platform.sockets.jvm;

import app.tree.core.system.net.api.NotSupportedException;
import app.tree.core.system.net.api.sockets.EndPoint;
import app.tree.core.system.net.api.sockets.EndPointHolder;
import app.tree.core.system.net.api.sockets.IpEndPoint;
import app.tree.core.system.net.api.sockets.internal.SocketDriver;
import app.tree.core.system.net.impl.logging.Log;
import app.tree.core.system.net.util.Casts;
import app.tree.runtime.system.types.EncryptionException;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * A blocking UDP datagram socket over java.net.DatagramSocket, with the status conventions of
 * PlainSocketImpl: retval[0] is 0 on success, else the error code.
 */
final class UdpSocket implements SocketOps {

    private DatagramSocket socket;

    UdpSocket() {
        try {
            // A null address leaves the socket unbound until bind; if creation fails, the field
            // stays null and later calls report errors.
            socket = new DatagramSocket(null);
        } catch (SocketException e) {
            Log.error(e.toString(), e);
        }
    }

    @Override
    public boolean select(int op, int timeout, SocketDriver driver, int[] retval) {
        retval[0] = 0;
        throw new EncryptionException();
    }

    @Override
    public int receive(byte[] buf, int off, int len, int flags, int[] retval) {
        retval[0] = 0;
        if (socket == null || !socket.isConnected()) {
            // Socket closed or socket not connected
            retval[0] = 10057;
            return 0;
        }
        // Passing no holder means the sender's address is not reported.
        return receiveFrom(buf, off, len, flags, null, retval);
    }

    @Override
    public void setBlocking(boolean isBlocking, int[] retval) {
        retval[0] = 0;
        // Only blocking mode exists; asking for blocking is accepted and changes nothing.
        if (!isBlocking) {
            throw new NotSupportedException();
        }
    }

    @Override
    public int receiveFrom(byte[] buf, int off, int len, int flags, EndPointHolder[] from, int[] retval) {
        retval[0] = 0;
        if (socket == null) {
            // Invalid argument
            retval[0] = 10022;
            return 0;
        }
        // The packet reads into buf from off for at most len bytes; DatagramSocket cuts a longer
        // datagram to len bytes.
        DatagramPacket packet = new DatagramPacket(buf, off, len);
        try {
            // Blocks until a datagram arrives or the timeout set through option 4102 runs out; any
            // failure, a timeout included, is reported as 10054 with 0 bytes.
            socket.receive(packet);
        } catch (Exception e) {
            // Connection reset
            retval[0] = 10054;
            return 0;
        }
        if (from != null && from.length > 0) {
            from[0] = new EndPointHolder(new IpEndPoint(packet.getAddress().getHostAddress(), packet.getPort()));
        }
        // Returns the datagram's actual size: with len 512 and a 100-byte datagram, the result is
        // 100.
        return packet.getLength();
    }

    @Override
    public SocketOps bind(EndPoint from) {
        // A non-IP end point yields null here, and the call then binds nothing and reports
        // nothing.
        IpEndPoint endPoint = Casts.tryCast(from, IpEndPoint.class);
        if (socket != null && endPoint != null) {
            try {
                socket.bind(new InetSocketAddress(InetAddress.getByName(endPoint.getAddress()), endPoint.getPort()));
            } catch (Exception e) {
                // A failed bind closes and drops the socket, so later calls report invalid
                // argument or not connected instead of reaching a closed socket.
                Log.error(e.toString(), e);
                socket.close();
                socket = null;
            }
        }
        return this;
    }

    @Override
    public void close(int[] retval) {
        retval[0] = 0;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    @Override
    public EndPoint getRemoteAddress(int[] retval) {
        retval[0] = 0;
        if (socket == null || !socket.isConnected()) {
            // Socket not connected
            retval[0] = 10057;
            return null;
        }
        return new IpEndPoint(socket.getInetAddress().getHostAddress(), socket.getPort());
    }

    @Override
    public int send(byte[] buf, int off, int len, int flags, int[] retval) {
        // retval is set on both paths: 10057 here, or cleared and then set by sendPacket.
        if (socket == null || !socket.isConnected()) {
            // Socket closed or socket not connected
            retval[0] = 10057;
            return 0;
        }
        return sendPacket(new DatagramPacket(buf, off, len), retval);
    }

    @Override
    public int getReceiveBufferSize() {
        // There is no status array here: a null socket or a failed query throws
        // NotSupportedException, after logging in the second case.
        try {
            if (socket != null) {
                return socket.getReceiveBufferSize();
            }
        } catch (SocketException e) {
            Log.error(e.toString(), e);
        }
        throw new NotSupportedException();
    }

    @Override
    public int sendTo(byte[] buf, int off, int len, int flags, EndPoint to, int[] retval) {
        IpEndPoint endPoint = Casts.tryCast(to, IpEndPoint.class);
        if (socket == null || endPoint == null) {
            // Invalid argument
            retval[0] = 10022;
            return 0;
        }
        try {
            // The name is resolved anew on every call; sendPacket catches its own send errors, so
            // this catch sees lookup failures and an out-of-range port rejected by DatagramPacket.
            InetAddress address = InetAddress.getByName(endPoint.getAddress());
            return sendPacket(new DatagramPacket(buf, off, len, address, endPoint.getPort()), retval);
        } catch (Exception e) {
            // Host not found
            retval[0] = 11001;
            return 0;
        }
    }

    /**
     * Callers must have checked that the socket is non-null; it returns the packet length on
     * success, or 0 with status 10051.
     */
    private int sendPacket(DatagramPacket packet, int[] retval) {
        retval[0] = 0;
        try {
            socket.send(packet);
            return packet.getLength();
        } catch (Exception e) {
            // Network unreachable
            retval[0] = 10051;
            return 0;
        }
    }

    @Override
    public void connect(EndPoint serv, int[] retval) {
        retval[0] = 0;
        IpEndPoint endPoint = Casts.tryCast(serv, IpEndPoint.class);
        // The end point type is checked before the socket, so a non-IP end point reports 10044
        // even after close.
        if (endPoint == null) {
            // Socket type not supported
            retval[0] = 10044;
            return;
        }
        if (socket == null) {
            // Invalid argument
            retval[0] = 10022;
            return;
        }
        try {
            // Fixes the peer that receive, send and getRemoteAddress use; a lookup or connect
            // failure is reported as 10061.
            socket.connect(InetAddress.getByName(endPoint.getAddress()), endPoint.getPort());
        } catch (Exception e) {
            // Connection refused
            retval[0] = 10061;
        }
    }

    @Override
    public void setOption(int level, int optname, Object optval, byte[] this_arg, int optlen, int[] retval) {
        retval[0] = 0;
        // A non-null this_arg leaves status -1 and throws instead of setting an option.
        if (this_arg != null) {
            retval[0] = -1;
            throw new EncryptionException();
        }
        if (socket == null) {
            // Invalid argument
            retval[0] = 10022;
            return;
        }
        // Failures of the unbox or of a setter, such as a negative timeout or buffer size, are
        // reported as 10022.
        try {
            // A boxed optval wins; with optval null the length argument is the value, so optlen
            // 5000 with option 4102 sets a 5000 ms timeout. level is never read.
            int value = optval != null ? Casts.unbox(optval, int.class).intValue() : optlen;
            switch (optname) {
                // SO_RCVTIMEO, milliseconds; 0 waits with no limit
                case 4102:
                    socket.setSoTimeout(value);
                    break;
                // SO_REUSEADDR
                case 4:
                    socket.setReuseAddress(value != 0);
                    break;
                // SO_BROADCAST
                case 32:
                    socket.setBroadcast(value != 0);
                    break;
                // SO_SNDBUF
                case 4097:
                    socket.setSendBufferSize(value);
                    break;
                // SO_RCVBUF
                case 4098:
                    socket.setReceiveBufferSize(value);
                    break;
                default:
                    // Protocol option not supported
                    retval[0] = 10042;
                    break;
            }
        } catch (Exception e) {
            // Invalid argument
            retval[0] = 10022;
        }
    }
}
