/*
 * Adapts a java.net.Socket to the SocketOps contract, reporting most outcomes as a numeric status
 * in retval[0] rather than as exceptions. Reads go through the socket's input stream, writes
 * through its output stream, and options map onto the matching Socket setters. The socket field is
 * the state every call shares: close sets it to null, and the operations that use it check for
 * null first. The datagram-style calls hand off to their stream counterparts and ignore the
 * address argument, and bind does nothing.
 */
package app.tree.core.system.net.impl.platform.sockets.jvm;

import app.tree.runtime.system.types.EncryptionException;
import app.tree.core.system.net.api.NotSupportedException;
import app.tree.core.system.net.api.sockets.Dns;
import app.tree.core.system.net.api.sockets.EndPoint;
import app.tree.core.system.net.api.sockets.EndPointHolder;
import app.tree.core.system.net.api.sockets.HostEntry;
import app.tree.core.system.net.api.sockets.IpEndPoint;
import app.tree.core.system.net.api.sockets.internal.LingerOption;
import app.tree.core.system.net.api.sockets.internal.SocketDriver;
import app.tree.core.system.net.impl.interop.arrays.ByteArrays;
import app.tree.core.system.net.impl.logging.Log;
import app.tree.core.system.net.util.Casts;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

final class PlainSocketImpl implements SocketOps {
    /**
     * Set to null by a successful close; receive, send, connect, close, setOption and
     * getRemoteAddress check it first.
     */
    private Socket socket;

    public PlainSocketImpl(Socket socket) {
        this.socket = socket;
    }

    /**
     * Zeroes the status slot and then always throws EncryptionException, so readiness cannot be
     * polled through this class.
     */
    @Override
    public final boolean select(int op, int timeout, SocketDriver driver, int[] retval) {
        retval[0] = 0;
        throw new EncryptionException();
    }

    @Override
    public final int receive(byte[] buf, int off, int len, int flags, int[] retval) {
        retval[0] = 0;
        if (socket != null && socket.isConnected()) {
            // A failure anywhere in here is reported as 10054 with a return of 0, even if some
            // bytes were already copied into buf.
            try {
                InputStream in = socket.getInputStream();
                // count starts at len, so the first read may fill the whole range. With len 0 the
                // read returns 0 and the loop breaks at once, so the call returns 0.
                int count = len;
                int read = 0;
                // Loops until len bytes are read, no more bytes are waiting or the stream ends, and
                // returns the count read so far. Each request is capped to what is still missing.
                // Example: with len 10, reads of 4 and then 4 leave 2, so the third request is cut
                // to 2.
                while ((count = in.read(buf, off, count)) != -1) {
                    off += count;
                    read += count;
                    // The available() check ends the loop as soon as nothing is queued, so the
                    // call returns a partial count instead of blocking for the rest of len.
                    if (read >= len || in.available() == 0) {
                        break;
                    }
                    if ((read + count) > len) {
                        count = len - read;
                    }
                }
                if (read < 0) {
                    return 0;
                }
                return read;
            } catch (Exception e) {
                // Connection reset
                retval[0] = 10054;
            }
        } else {
            // Socket closed or socket not connected
            retval[0] = 10057;
        }
        return 0;
    }

    @Override
    public final void setBlocking(boolean isBlocking, int[] retval) {
        retval[0] = 0;
        // Blocking mode is the only supported mode: true is a no-op with status 0, and false
        // throws NotSupportedException after the status was zeroed.
        if (isBlocking) {
            return;
        }
        throw new NotSupportedException();
    }

    @Override
    public final int receiveFrom(byte[] buf, int off, int len, int flags, EndPointHolder[] from, int[] retval) {
        // from is neither read nor filled; the data come from the connected peer, just as in
        // receive.
        return receive(buf, off, len, flags, retval);
    }

    @Override
    public final SocketOps bind(EndPoint from) {
        // No local address is applied; the same instance is returned.
        return this;
    }

    @Override
    public final void close(int[] retval) {
        retval[0] = 0;
        try {
            // Closing twice is harmless because the second call finds null and leaves status 0. If
            // close throws, the field keeps the socket and 10022 is reported.
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (Exception e1) {
            // Invalid argument
            retval[0] = 10022;
        }
    }

    @Override
    public final EndPoint getRemoteAddress(int[] retval) {
        retval[0] = 0;
        // The gate is isBound, not isConnected, so a bound but unconnected socket falls to the
        // null check below and gets 10057.
        if (socket != null && socket.isBound()) {
            InetSocketAddress remoteAddr;
            try {
                remoteAddr = (InetSocketAddress)socket.getRemoteSocketAddress();
            } catch (Exception e) {
                remoteAddr = null;
            }
            if (remoteAddr == null || remoteAddr.getAddress() == null || remoteAddr.getPort() <= 0) {
                // Socket not connected
                retval[0] = 10057;
            } else {
                // The returned address is resolved from the literal form of remoteAddr.getAddress(),
                // not from the peer's host name.
                HostEntry socketAddr = Dns.resolve(remoteAddr.getAddress().getHostAddress());
                // Only the first address of the resolved entry is used. Example: a peer on port
                // 8080 yields an IpEndPoint with port 8080 and whatever address Dns lists first.
                return new IpEndPoint(socketAddr.getAddresses()[0], remoteAddr.getPort());
            }
        }
        return null;
    }

    @Override
    public final int sendTo(byte[] buf, int off, int len, int flags, EndPoint to, int[] retval) {
        // to is ignored; the bytes go to the peer the socket is already connected to.
        return send(buf, off, len, flags, retval);
    }

    @Override
    public final int send(byte[] buf, int off, int len, int flags, int[] retval) {
        retval[0] = 0;
        if (socket != null && socket.isConnected()) {
            try {
                // OutputStream.write either writes all len bytes or throws, so success returns len
                // as the sent count and any failure returns 0.
                socket.getOutputStream().write(ByteArrays.convert(buf), off, len);
            } catch (Exception e) {
                // Connection reset
                retval[0] = 10054;
                len = 0;
            }
        } else {
            // Socket closed or socket not connected
            retval[0] = 10057;
            len = 0;
        }
        return len;
    }

    @Override
    public final void connect(EndPoint serv, int[] retval) {
        retval[0] = 0;
        // The checks run in this order: endpoint type, then socket presence, then an existing
        // connection. Each sets its own code and returns before any network call.
        IpEndPoint endPoint = Casts.tryCast(serv, IpEndPoint.class);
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
        if (socket.isConnected()) {
            // Already connected
            retval[0] = 10056;
            return;
        }
        try {
            // The address passes through its string form and InetAddress.getByName. Any failure
            // here, a lookup failure included, is reported as 10061.
            socket.connect(new InetSocketAddress(InetAddress.getByName(endPoint.getAddress().toString()), endPoint.getPort()));
        } catch (Exception e) {
            // Connection refused
            retval[0] = 10061;
        }
    }

    @Override
    public final void setOption(int level, int optname, Object optval, byte[] this_arg, int optlen, int[] retval) {
        // No error
        retval[0] = 0;
        // A non-null this_arg sets status -1 and throws before the socket is checked.
        if (this_arg != null) {
            retval[0] = -1;
            throw new EncryptionException();
        }
        if (socket == null) {
            // Invalid argument
            retval[0] = 10022;
            return;
        }
        // This switch only screens level and option pairs, and a pair that passes is applied by
        // the optname switch below. At levels 0 and 6, option 1 is the only one that passes, and
        // it then reaches the TCP_NODELAY setter.
        switch (level) {
            //  0 IP
            case 0:
                switch (optname) {
                    case 1:
                        break;
                    default:
                        // Protocol option not supported
                        retval[0] = 10042;
                        return;
                }
                break;
            // 17 UDP
            case 17:
                // Both branches return, so control never runs on into case 41.
                switch (optname) {
                    // Protocol option not supported
                    case 1:
                        retval[0] = 10042;
                        return;
                    default:
                        // Invalid argument
                        retval[0] = 10022;
                        return;
                }
            // 41 IPv6
            case 41:
                // Protocol option not supported
                retval[0] = 10042;
                return;
            //  6 TCP protocol
            case 6:
                switch (optname) {
                    // TCP_NODELAY
                    case 1:
                        break;
                    default:
                        // Invalid argument
                        retval[0] = 10022;
                        return;
                }
                break;
            default:
                // Other levels are checked by option name only
                break;
        }
        try {
            // Most options take their value from optval unboxed as an int when it is given, or
            // else from optlen, and boolean options treat any non-zero value as true. Example: a
            // level not listed above, optname 8, optval null and optlen 1 call setKeepAlive(true).
            switch (optname) {
                // SO_LINGER
                case 0x80:
                    // This option accepts only a LingerOption; anything else leaves the socket
                    // unchanged and reports 10022.
                    LingerOption linger = Casts.tryCast(optval, LingerOption.class);
                    if (linger != null) {
                        socket.setSoLinger(linger.isEnabled(), linger.getSeconds());
                    } else {
                        // Invalid argument
                        retval[0] = 10022;
                    }
                    break;
                // SO_RCVTIMEO
                case 4102:
                    socket.setSoTimeout(optval != null ? Casts.unbox(optval, int.class).intValue() : optlen);
                    break;
                // SO_REUSEADDR
                case 4:
                    socket.setReuseAddress(optval != null ? Casts.unbox(optval, int.class).intValue() != 0 : optlen != 0);
                    break;
                // SO_KEEPALIVE
                case 8:
                    socket.setKeepAlive(optval != null ? Casts.unbox(optval, int.class).intValue() != 0 : optlen != 0);
                    break;
                // SO_OOBINLINE
                case 256:
                    socket.setOOBInline(optval != null ? Casts.unbox(optval, int.class).intValue() != 0 : optlen != 0);
                    break;
                // SO_SNDBUF
                case 4097:
                    socket.setSendBufferSize(optval != null ? Casts.unbox(optval, int.class).intValue() : optlen);
                    break;
                // SO_RCVBUF
                case 4098:
                    socket.setReceiveBufferSize(optval != null ? Casts.unbox(optval, int.class).intValue() : optlen);
                    break;
                // TCP_NODELAY
                case 1:
                    socket.setTcpNoDelay(optval != null ? Casts.unbox(optval, int.class).intValue() != 0 : optlen != 0);
                    break;
                // SO_DONTLINGER
                case -129:
                    // false, means no linger
                    socket.setSoLinger(false, 0);
                    break;
                // An option name outside the list leaves the socket untouched and reports 10022.
                default:
                    retval[0] = 10022;
                    break;
            }
        } catch (Exception e) {
            // Invalid argument
            retval[0] = 10022;
            // An exception from a setter or from unboxing optval lands here, so a refused setting
            // and a value of the wrong type are reported alike.
            return;
        }
    }

    @Override
    public final int getReceiveBufferSize() {
        // A closed socket and a SocketException both end in NotSupportedException; the
        // SocketException is logged first.
        try {
            if (socket != null) {
                return socket.getReceiveBufferSize();
            } else {
                throw new NotSupportedException();
            }
        } catch (SocketException e) {
            Log.error(e.toString(), e);
        }
        throw new NotSupportedException();
    }

    @Override
    public int hashCode() {
        // The hash follows the wrapped socket's string form and becomes -1 after close, so it
        // changes during the object's life.
        return socket == null ? -1 : socket.toString().hashCode();
    }
}
