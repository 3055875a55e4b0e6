/*
 * Runs ProxyServer on the fixed port 8181 against an origin ServerSocket on a free loopback port,
 * which a daemon thread serves one connection at a time. setUp clears the shared
 * ConnectionTracker, starts the origin and the proxy, waits until 8181 accepts connections, and
 * zeroes the TrafficListener byte totals. tearDown stops the proxy, closes the origin, and
 * switches the ProxyAuth and HostFirewall singletons off again, so each test starts from the same
 * state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The proxy on 127.0.0.1:8181 with an origin server of the test's own on 127.0.0.1. */
public class ProxyServerTest {
    private final AtomicLong sent = new AtomicLong(), received = new AtomicLong();
    /**
     * Holds the request heads the origin received, in arrival order. The origin thread adds to the
     * list and the test thread reads it, so it is a concurrent list.
     */
    private final List<String> originHeads = new CopyOnWriteArrayList<>();
    private ProxyServer proxy;
    private ServerSocket origin;
    private int port;

    @Before
    public void setUp() throws Exception {
        // ConnectionTracker.INSTANCE outlives each test. Clearing its entries, slots and count
        // lets a test expect its first log entry in slots[0] and a session count of one.
        ConnectionTracker.INSTANCE.entries.clear();
        synchronized (ConnectionTracker.INSTANCE.lock) {
            Arrays.fill(ConnectionTracker.INSTANCE.slots, null);
            ConnectionTracker.INSTANCE.count = 0;
        }
        origin = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        port = origin.getLocalPort();
        Thread t = new Thread(() -> {
            while (true) {
                // Each accepted socket is closed after one serveOrigin call. An IOException while
                // the server socket is open is dropped and accepting goes on; once tearDown closes
                // the socket, accept throws and the thread ends.
                try (Socket s = origin.accept()) {
                    serveOrigin(s);
                } catch (IOException e) {
                    if (origin.isClosed()) return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        proxy = new ProxyServer(new TrafficListener() {
            @Override public void onDataSent(int bytes) { sent.addAndGet(bytes); }
            @Override public void onDataReceived(int bytes) { received.addAndGet(bytes); }
        });
        proxy.start();
        // Polls by opening and closing a connection until the proxy accepts. The totals are zeroed
        // afterwards, so only the test's own requests are counted.
        await(() -> { try (Socket s = new Socket("127.0.0.1", 8181)) { return true; } catch (IOException e) { return false; } });
        sent.set(0);
        received.set(0);
    }

    @After
    public void tearDown() throws Exception {
        proxy.shutdown();
        proxy.join(5000);
        origin.close();
        ProxyAuth.instance.enabled = false;
        HostFirewall.INSTANCE.enabled = false;
        HostFirewall.INSTANCE.blockedHosts = Collections.EMPTY_SET;
    }

    /** "ping" gets "pong" (a tunnel); anything else is an HTTP request, answered "hello". */
    private void serveOrigin(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        // readNBytes blocks until it has four bytes or the stream ends. "ping" marks a tunnel;
        // anything else is taken as the first four bytes of a request line, such as "GET ", and
        // the rest of the head follows.
        String first = new String(in.readNBytes(4), StandardCharsets.ISO_8859_1);
        if (first.equals("ping")) {
            s.getOutputStream().write("pong".getBytes(StandardCharsets.ISO_8859_1));
            // Keeps the tunnel open until the proxy closes its side; returning here would close
            // the origin socket at once.
            while (in.read() >= 0) { }
            return;
        }
        originHeads.add(first + readUntilBlankLine(in));
        s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 5\r\n\r\nhello".getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Reads one byte at a time and stops right after CRLF CRLF, so bytes that follow the head,
     * such as tunnel data, stay unread in the stream.
     */
    private static String readUntilBlankLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            b.write(c);
            if (b.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) break;
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static String exchange(String request) throws IOException {
        try (Socket s = new Socket("127.0.0.1", 8181)) {
            s.setSoTimeout(10000);
            s.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
            // Reads until the proxy closes the connection, so each call carries one request. The
            // 10 s timeout turns a connection left open into a SocketTimeoutException rather than
            // a hang.
            return new String(s.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Makes up to 100 polls 50 ms apart (about five seconds), then asserts the condition one
        // last time.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void getReachesTheOriginInOriginFormAndIsCountedAndTracked() throws Exception {
        String response = exchange("GET http://127.0.0.1:" + port + "/a?b=1 HTTP/1.1\r\nHost: 127.0.0.1:" + port
                + "\r\nProxy-Authorization: Basic eDp5\r\nProxy-Connection: keep-alive\r\nAccept: */*\r\n\r\n");
        assertTrue(response, response.startsWith("HTTP/1.1 200 OK") && response.endsWith("hello"));
        String head = originHeads.get(0);
        // The absolute URI must arrive in origin form (path and query only), with Accept kept and
        // every Proxy- header removed.
        assertTrue(head, head.startsWith("GET /a?b=1 HTTP/1.1\r\n") && head.contains("Accept: */*\r\n"));
        assertFalse(head, head.toLowerCase().contains("proxy-"));
        // ISO-8859-1 maps one char to one byte, so string lengths are byte counts. For example,
        // received must equal the client's 43-byte reply (a 38-byte head plus "hello").
        await(() -> received.get() == response.length() && sent.get() == head.length());

        ConnectedDeviceInfo device = ConnectionTracker.INSTANCE.entries.get("127.0.0.1");
        assertEquals(1, device.sessionCount);
        assertEquals(response.length(), device.receivedBytes);
        ProxyLogEntry entry = (ProxyLogEntry) ConnectionTracker.INSTANCE.slots[0];
        assertEquals("GET 127.0.0.1:" + port + " allowed 1", entry.method + " " + entry.target + " " + entry.status + " " + entry.seq);
    }

    @Test
    public void connectTunnelRelaysBothWays() throws Exception {
        try (Socket s = new Socket("127.0.0.1", 8181)) {
            s.setSoTimeout(10000);
            s.getOutputStream().write(("CONNECT 127.0.0.1:" + port + " HTTP/1.1\r\nHost: 127.0.0.1:" + port + "\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            assertEquals("HTTP/1.1 200 Connection established\r\n\r\n", readUntilBlankLine(s.getInputStream()));
            s.getOutputStream().write("ping".getBytes(StandardCharsets.ISO_8859_1));
            assertEquals("pong", new String(s.getInputStream().readNBytes(4), StandardCharsets.ISO_8859_1));
        }
        // Only tunnel payload is counted: four bytes each way, with the CONNECT head and the 200
        // line excluded.
        await(() -> sent.get() == 4 && received.get() == 4);
    }

    @Test
    public void firewallAndLoginAnswerBeforeAnyUpstreamConnection() throws Exception {
        HostFirewall.INSTANCE.blockedHosts = Collections.singleton("example.com");
        HostFirewall.INSTANCE.enabled = true;
        // The blocked name must match regardless of case, with a www prefix and with a trailing
        // dot.
        assertTrue(exchange("GET http://WWW.Example.com./ HTTP/1.1\r\n\r\n").startsWith("HTTP/1.1 403 "));
        assertTrue(exchange("CONNECT example.com:443 HTTP/1.1\r\n\r\n").startsWith("HTTP/1.1 403 "));

        ProxyAuth.instance.authHeader = "Basic " + Base64.getEncoder().encodeToString("user:pass".getBytes(StandardCharsets.UTF_8));
        ProxyAuth.instance.enabled = true;
        String get = "GET http://127.0.0.1:" + port + "/ HTTP/1.1\r\n";
        String none = exchange(get + "\r\n");
        // authHeader holds the full expected header value. A request without the header gets 407
        // with a Basic challenge, and a request with a different value also gets 407.
        assertTrue(none, none.startsWith("HTTP/1.1 407 ") && none.contains("\r\nProxy-Authenticate: Basic realm=\""));
        assertTrue(exchange(get + "Proxy-Authorization: Basic dXNlcjp3cm9uZw==\r\n\r\n").startsWith("HTTP/1.1 407 "));
        // Neither refused request reached the origin, so the next one, whose header the proxy
        // accepts, is the origin's first.
        assertTrue(originHeads.isEmpty());
        assertTrue(exchange(get + "Proxy-Authorization: Basic dXNlcjpwYXNz\r\n\r\n").endsWith("hello"));
        assertFalse(originHeads.get(0).toLowerCase().contains("proxy-authorization"));
    }

    @Test
    public void shutdownClosesOpenConnectionsAndFreesThePort() throws Exception {
        try (Socket s = new Socket("127.0.0.1", 8181)) {
            s.setSoTimeout(10000);
            s.getOutputStream().write(("CONNECT 127.0.0.1:" + port + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            readUntilBlankLine(s.getInputStream());
            proxy.shutdown();
            int end;
            try {
                // After shutdown with a tunnel still open, the client must see end of stream; a
                // reset that surfaces as an IOException counts the same.
                end = s.getInputStream().read();
            } catch (IOException e) {
                end = -1;
            }
            assertEquals(-1, end);
        }
        proxy.join(5000);
        assertFalse(proxy.isAlive());
        // Binding 8181 throws if the proxy still holds its listening socket.
        new ServerSocket(8181).close();
    }
}
