/*
 * Builds a SocketOps implementation from family, type and protocol numbers, and tears down every
 * registration of a Selector.
 */
package app.tree.core.system.net.impl.platform.sockets.jvm;

import app.tree.core.system.net.api.sockets.internal.SocketDriver;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

public class SocketDriverFactory {

    /**
     * A type of -1, or a protocol of -1 or 0, acts as a wildcard, so create(2, -1, 0, r) gives a
     * TcpSocket, while UDP needs type 2 exactly. Any other mix, for example create(2, 2, 6, r),
     * returns null with 10044.
     */
    public static SocketOps create(int family, int type, int protocol, int[] retval) {
        // PF_INET -> SOCK_STREAM, IPPROTO_TCP
        if ((family == 2) && (type == 1 || type == -1) && (protocol == 6 || protocol == -1 || protocol == 0)) {
            retval[0] = 0;
            return new TcpSocket();
        // PF_INET -> SOCK_DGRAM, IPPROTO_UDP
        } else if ((family == 2) && (type == 2) && (protocol == 17 || protocol == -1 || protocol == 0)) {
            retval[0] = 0;
            return new UdpSocket();
        } else {
            retval[0] = 10044;
            return null;
        }
    }

    /**
     * Each key is cancelled before its driver is put back into blocking mode. Failures in that
     * reset and in closing the selector are swallowed.
     */
    static void closeAll(Selector selector) {
        for (SelectionKey key : selector.keys()) {
            SocketDriver driver = (SocketDriver) key.attachment();
            key.cancel();
            try {
                if (driver.isNonBlocking()) {
                    driver.setBlocking(true);
                }
            } catch (RuntimeException e) {
                // ignored, the remaining keys are still cancelled
            }
        }
        try {
            selector.close();
        } catch (Exception e) {
            // ignored
        }
    }
}
