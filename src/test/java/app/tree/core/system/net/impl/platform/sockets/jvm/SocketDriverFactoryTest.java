/*
 * Runs the socket factory's TCP and UDP objects against real loopback peers and checks both the
 * data and the integer status that each call writes into rv[0]. rv starts at -1, so a later 0
 * proves that the call wrote a status. Other cases check the status codes for an unsupported type,
 * unconnected sends and receives, a bad option, use after close and a sendTo after binding to a
 * busy port.
 */
package app.tree.core.system.net.impl.platform.sockets.jvm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.tree.core.system.net.api.NotSupportedException;
import app.tree.core.system.net.api.sockets.EndPointHolder;
import app.tree.core.system.net.api.sockets.IpEndPoint;
import app.tree.core.system.net.api.sockets.internal.LingerOption;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class SocketDriverFactoryTest {

    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    @Test
    @Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void tcpEchoRoundTripOnLoopback() throws Exception {
        // Port 0 takes any free port, and a backlog of 1 is enough for the single client.
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            // The peer echoes exactly five bytes back.
            Thread echo = new Thread(() -> {
                try (Socket peer = server.accept()) {
                    InputStream in = peer.getInputStream();
                    peer.getOutputStream().write(in.readNBytes(5));
                    in.read(); // waits for the reply, as a request/response peer does
                } catch (Exception ignored) {
                    // the test fails on the client side
                }
            });
            echo.start();
            int[] rv = {-1};
            SocketOps tcp = SocketDriverFactory.create(2, 1, 6, rv);
            assertInstanceOf(TcpSocket.class, tcp);
            tcp.connect(new IpEndPoint("127.0.0.1", server.getLocalPort()), rv);
            assertEquals(0, rv[0]);
            tcp.setOption(6, 1, 1, null, 0, rv);
            assertEquals(0, rv[0]);
            tcp.setOption(0xFFFF, 0x80, new LingerOption(true, 1), null, 0, rv);
            assertEquals(0, rv[0]);
            assertEquals(5, tcp.send("hello".getBytes(StandardCharsets.US_ASCII), 0, 5, 0, rv));
            byte[] back = new byte[8];
            assertEquals(5, tcp.receive(back, 0, 8, 0, rv));
            assertEquals("hello", new String(back, 0, 5, StandardCharsets.US_ASCII));
            // This extra byte releases the echo thread's final read, so it can close and the join
            // below ends.
            tcp.send(new byte[] {'!'}, 0, 1, 0, rv);
            assertEquals(server.getLocalPort(), ((IpEndPoint) tcp.getRemoteAddress(rv)).getPort());
            tcp.close(rv);
            assertEquals(0, rv[0]);
            echo.join(5000);
        }
    }

    @Test
    void udpDatagramOnLoopback() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, LOOPBACK)) {
            // This stops server.receive from blocking forever if the datagram never arrives.
            server.setSoTimeout(5000);
            int[] rv = {-1};
            SocketOps udp = SocketDriverFactory.create(2, 2, 17, rv);
            assertInstanceOf(UdpSocket.class, udp);
            assertEquals(3, udp.sendTo(new byte[] {1, 2, 3}, 0, 3, 0, new IpEndPoint("127.0.0.1", server.getLocalPort()), rv));
            assertEquals(0, rv[0]);
            DatagramPacket packet = new DatagramPacket(new byte[8], 8);
            server.receive(packet);
            assertEquals(3, packet.getLength());
            // The reply goes to the address the datagram came from, the UDP object's own socket,
            // so receiveFrom below gets it and reports the server's port.
            server.send(new DatagramPacket(new byte[] {9, 8}, 2, packet.getSocketAddress()));
            udp.setOption(0xFFFF, 4102, 5000, null, 0, rv);
            byte[] buf = new byte[8];
            // receiveFrom stores the sender's address in from[0].
            EndPointHolder[] from = new EndPointHolder[1];
            assertEquals(2, udp.receiveFrom(buf, 0, 8, 0, from, rv));
            assertArrayEquals(new byte[] {9, 8}, java.util.Arrays.copyOf(buf, 2));
            assertEquals(server.getLocalPort(), ((IpEndPoint) from[0].getEndPoint()).getPort());
            udp.close(rv);
        }
    }

    @Test
    void errorCodes() {
        int[] rv = {-1};
        // This argument combination yields no socket, with the reason left in rv.
        assertNull(SocketDriverFactory.create(2, 3, 0, rv));
        assertEquals(10044, rv[0]);
        SocketOps tcp = SocketDriverFactory.create(2, 1, 6, rv);
        // With no connection, send returns 0 and reports the failure through rv, not by throwing.
        assertEquals(0, tcp.send(new byte[1], 0, 1, 0, rv));
        assertEquals(10057, rv[0]);
        tcp.receive(new byte[1], 0, 1, 0, rv);
        assertEquals(10057, rv[0]);
        tcp.setOption(6, 2, 1, null, 0, rv);
        assertEquals(10022, rv[0]);
        // Unlike the other failures, setBlocking reports an exception, not a status code.
        assertThrows(NotSupportedException.class, () -> tcp.setBlocking(false, rv));
        tcp.close(rv);
        // Connecting after close fails with the same code as a bad option, not with the
        // unconnected code.
        tcp.connect(new IpEndPoint("127.0.0.1", 9), rv);
        assertEquals(10022, rv[0]);
        SocketOps udp = SocketDriverFactory.create(2, 2, 17, rv);
        // The UDP object has no default peer, so a plain send fails as an unconnected TCP send
        // does.
        udp.send(new byte[1], 0, 1, 0, rv);
        assertEquals(10057, rv[0]);
        udp.close(rv);
    }

    @Test
    void udpWithDefaultProtocol() {
        int[] rv = {-1};
        // A protocol of 0 still picks the UDP class and reports success.
        SocketOps udp = SocketDriverFactory.create(2, 2, 0, rv);
        assertInstanceOf(UdpSocket.class, udp);
        assertEquals(0, rv[0]);
        udp.close(rv);
    }

    @Test
    void udpBindToBusyPortReportsErrors() throws Exception {
        try (DatagramSocket busy = new DatagramSocket(0, LOOPBACK)) {
            int[] rv = {-1};
            SocketOps udp = SocketDriverFactory.create(2, 2, 17, rv);
            IpEndPoint taken = new IpEndPoint("127.0.0.1", busy.getLocalPort());
            // bind returns no status, so the failure to bind the busy port shows only on the next
            // call.
            udp.bind(taken);
            // sendTo then returns 0 with an error code in rv.
            assertEquals(0, udp.sendTo(new byte[] {1}, 0, 1, 0, taken, rv));
            assertEquals(10022, rv[0]);
            udp.close(rv);
        }
    }
}
