/*
 * Accepts proxy clients on one server thread and hands each socket to a daemon pool. On that pool,
 * serve parses the request head, checks auth and the firewall, connects upstream and relays bytes.
 * Every relayed byte passes through count, which updates ConnectionTracker and adds to totals that
 * report flushes to the listener under this object's lock. The sockets set holds every live client
 * and upstream socket, so that shutdown can close them and unblock the threads that are reading
 * them.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP proxy on 0.0.0.0:8181: CONNECT tunnels and absolute-URI requests (sent on in origin
 * form, one request per connection), each client on its own thread. ProxyAuth and HostFirewall
 * are asked before any upstream connection. Byte counts reach the listener at most every 500 ms
 * and at the end of each connection, one call at a time, until shutdown.
 */
public final class ProxyServer extends Thread {
    public static final int PORT = 8181;

    public final TrafficListener listener;
    /**
     * Daemon threads keep leftover client threads from holding the process alive; the pool grows
     * with concurrent connections and also runs the upload pumps.
     */
    public final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ProxyClient");
        t.setDaemon(true);
        return t;
    });
    /**
     * A concurrent set, because accept and the client threads add and remove entries while
     * shutdown iterates over it.
     */
    public final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    /**
     * Null until run has bound the socket, which closeQuietly tolerates; shutdown reads it from
     * another thread.
     */
    public volatile ServerSocket serverSocket;
    public volatile boolean stopped;
    /**
     * Bytes not yet passed to the listener, and the time of the last flush; guarded by this.
     */
    private long pendingSent, pendingReceived, lastReport;

    public ProxyServer(TrafficListener listener) {
        super("ProxyServer");
        this.listener = listener;
    }

    @Override
    public void run() {
        try (ServerSocket server = new ServerSocket()) {
            server.setReuseAddress(true);
            // Binds all interfaces so that other devices can reach the proxy; reuse address lets a
            // restart bind while old connections linger.
            server.bind(new InetSocketAddress("0.0.0.0", PORT));
            serverSocket = server;
            DebugLogger.info("__ProxyServer run(): listening on " + PORT);
            while (!stopped) {
                // Blocks until a client connects; when shutdown closes the server socket this
                // throws, which ends the loop.
                Socket client = server.accept();
                sockets.add(client);
                pool.execute(() -> serve(client));
            }
        } catch (IOException | RuntimeException e) {
            // An exception that follows stopped is the expected result of shutdown, so it is not
            // logged as an error.
            if (!stopped) DebugLogger.error("__ProxyServer run(): " + e);
        } finally {
            // Runs on every exit, including a failed bind, so client sockets and the pool are
            // always released.
            shutdown();
        }
    }

    /** Closes the listener and every open connection. */
    public void shutdown() {
        // Set first, so that run and serve treat the exceptions caused by the closes below as
        // expected.
        stopped = true;
        closeQuietly(serverSocket);
        for (Socket s : sockets) closeQuietly(s);
        // Interrupts the pool threads; threads blocked in socket reads are freed by the socket
        // closes above.
        pool.shutdownNow();
    }

    private void serve(Socket client) {
        String ip = client.getInetAddress().getHostAddress();
        ConnectedDeviceInfo device = null;
        Socket upstream = null;
        String method = "?", target = "?";
        // Records whether the client already has a status line, so that the catch block never
        // writes a second response.
        boolean answered = false;
        try {
            // A 60 s timeout guards the head read and the checks; it is lifted once a tunnel or
            // relay starts.
            client.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            String head = readHead(in);
            // A connection closed before sending any byte is dropped without a session or a reply.
            if (head == null) return;
            device = ConnectionTracker.INSTANCE.openSession(ip);
            String[] lines = head.split("\r?\n");
            String[] request = lines[0].split(" ");
            if (request.length != 3) {
                answered = reply(out, "400 Bad Request", "");
                return;
            }
            method = request[0];
            boolean connect = method.equalsIgnoreCase("CONNECT");
            String auth = null, hostHeader = null;
            long contentLength = 0;
            boolean chunked = false;
            StringBuilder forward = new StringBuilder();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon <= 0) continue;
                String name = lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = lines[i].substring(colon + 1).trim();
                if (name.equals("proxy-authorization")) auth = value;
                else if (name.equals("host")) hostHeader = value;
                else if (name.equals("content-length")) contentLength = Long.parseLong(value);
                else if (name.equals("transfer-encoding")) chunked = value.toLowerCase(Locale.ROOT).contains("chunked");
                // Proxy and hop-by-hop headers are not forwarded; the rewritten request adds its
                // own Connection: close.
                if (!name.equals("proxy-authorization") && !name.equals("proxy-connection")
                        && !name.equals("connection") && !name.equals("keep-alive")) {
                    forward.append(lines[i]).append("\r\n");
                }
            }
            String uri = request[1], path = null, authority;
            if (connect) {
                authority = uri;
            } else if (uri.regionMatches(true, 0, "http://", 0, 7)) {
                int end = 7;
                while (end < uri.length() && "/?#".indexOf(uri.charAt(end)) < 0) end++;
                authority = uri.substring(7, end);
                authority = authority.substring(authority.lastIndexOf('@') + 1);
                path = end < uri.length() ? uri.substring(end) : "/";
                if (path.charAt(0) != '/') path = "/" + path;
                // The origin-form request sent upstream needs a Host header, so one is built from
                // the authority when the client sent none.
                if (hostHeader == null) forward.append("Host: ").append(authority).append("\r\n");
            } else if (uri.startsWith("/") && hostHeader != null) {
                // Origin-form request: the target comes from the Host header.
                authority = hostHeader;
                path = uri;
            } else {
                answered = reply(out, "400 Bad Request", "");
                return;
            }
            int colon = authority.lastIndexOf(':');
            // A colon is a port separator only when it comes after the last ']'. So "[::1]" has no
            // port, "[::1]:8443" has port 8443, and for "h:80" lastIndexOf(']') is -1.
            boolean hasPort = colon > authority.lastIndexOf(']');
            String host = (hasPort ? authority.substring(0, colon) : authority).replace("[", "").replace("]", "");
            // The default port is 443 for CONNECT and 80 otherwise; a port that is not a number
            // throws and becomes a 400.
            int port = hasPort ? Integer.parseInt(authority.substring(colon + 1)) : (connect ? 443 : 80);
            target = host + ":" + port;

            ProxyAuth proxyAuth = ProxyAuth.instance;
            // The header must equal the stored value exactly; a missing header is null and fails
            // whenever auth is enabled.
            if (proxyAuth.enabled && !proxyAuth.authHeader.equals(auth)) {
                ConnectionTracker.INSTANCE.log(ip, method, target, "auth_failed");
                answered = reply(out, "407 Proxy Authentication Required",
                        "Proxy-Authenticate: Basic realm=\"VPN Share\"\r\n");
                return;
            }
            // Runs after auth, so a client that fails to log in is logged as auth_failed even when
            // the host is blocked.
            if (HostFirewall.INSTANCE.isBlocked(host)) {
                ConnectionTracker.INSTANCE.log(ip, method, target, "blocked");
                answered = reply(out, "403 Forbidden", "");
                return;
            }
            upstream = new Socket();
            // Registered before connecting, so that shutdown can close the socket during a connect
            // that is still in progress.
            sockets.add(upstream);
            try {
                // 15 s connect timeout; a failure here answers 502 rather than the generic 400.
                upstream.connect(new InetSocketAddress(host, port), 15000);
            } catch (IOException e) {
                ConnectionTracker.INSTANCE.log(ip, method, target, "failed");
                answered = reply(out, "502 Bad Gateway", "");
                return;
            }
            ConnectionTracker.INSTANCE.log(ip, method, target, "allowed");
            // No read timeout from here on, because a relayed connection may stay idle for a long
            // time.
            client.setSoTimeout(0);
            OutputStream upOut = upstream.getOutputStream();
            Future<?> upload = null;
            if (connect) {
                // The 200 must reach the client before relaying starts, since the client sends its
                // tunnelled bytes only after it.
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                answered = true;
                // The client-to-upstream copy runs on the pool until the client stream ends, while
                // this thread copies in the other direction.
                upload = pump(in, upstream, device, true, -1);
            } else {
                // The request is rewritten in origin form, as in "GET /x?q HTTP/1.1", followed by
                // the kept headers and Connection: close, so that upstream ends its response by
                // closing.
                byte[] headBytes = (method + " " + path + " " + request[2] + "\r\n" + forward
                        + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
                upOut.write(headBytes);
                upOut.flush();
                count(device, true, headBytes.length);
                // Only a request with a body starts an upload. A chunked body is copied until the
                // client stream ends; a sized body stops after exactly contentLength bytes.
                if (chunked || contentLength > 0) upload = pump(in, upstream, device, true, chunked ? -1 : contentLength);
            }
            answered = true;
            // Blocks this thread and relays toward the client until upstream closes.
            copy(upstream.getInputStream(), out, device, false, -1);
            if (connect && upload != null) {
                // Half-closes toward the client, then gives the upload up to 2 s to finish before
                // the finally block closes both sockets.
                client.shutdownOutput();
                try {
                    upload.get(2, TimeUnit.SECONDS);
                } catch (Exception ignored) {
                }
            }
        } catch (IOException | RuntimeException e) {
            if (!stopped) DebugLogger.debug("__ProxyServer serve(): " + target + " " + e);
            // A failure before any status was written still gets a 400; after that the client only
            // sees the close.
            if (!answered) {
                try {
                    reply(client.getOutputStream(), "400 Bad Request", "");
                } catch (IOException ignored) {
                }
            }
        } finally {
            closeQuietly(client);
            closeQuietly(upstream);
            sockets.remove(client);
            if (upstream != null) sockets.remove(upstream);
            // Forces a flush of the remaining counts each time a connection ends, ignoring the 500
            // ms spacing.
            report(true);
        }
    }

    /** Copies on a pool thread; a full copy half-closes the destination's output. */
    private Future<?> pump(InputStream in, Socket to, ConnectedDeviceInfo device, boolean sent, long limit) {
        return pool.submit(() -> {
            try {
                copy(in, to.getOutputStream(), device, sent, limit);
                // Only an unbounded copy runs to end of stream, so only then is upstream told that
                // no more data will come; a sized body leaves the socket open for the response.
                if (limit < 0) to.shutdownOutput();
            } catch (IOException e) {
                // Closing the socket on error also fails the download read in serve, which ends
                // that connection.
                closeQuietly(to);
            }
        });
    }

    private void copy(InputStream in, OutputStream out, ConnectedDeviceInfo device, boolean sent, long limit)
            throws IOException {
        byte[] buf = new byte[16384];
        // A negative limit means no limit. A positive limit counts down to 0: a limit of 20000
        // reads 16384 bytes, then 3616, then stops.
        long left = limit;
        while (left != 0) {
            int n = in.read(buf, 0, left < 0 ? buf.length : (int) Math.min(buf.length, left));
            // End of stream before the limit ends the copy without an error.
            if (n < 0) return;
            out.write(buf, 0, n);
            // Flushed after each chunk, so bytes reach the peer without waiting for more.
            out.flush();
            if (left > 0) left -= n;
            count(device, sent, n);
        }
    }

    private void count(ConnectedDeviceInfo device, boolean sent, int n) {
        ConnectionTracker.INSTANCE.addTraffic(device, sent, n);
        // Several client and pump threads count at once; this lock is the same monitor that report
        // holds.
        synchronized (this) {
            if (sent) pendingSent += n;
            else pendingReceived += n;
        }
        // A throttled flush: the listener is called only if 500 ms have passed since the last
        // flush.
        report(false);
    }

    private synchronized void report(boolean now) {
        long time = System.currentTimeMillis();
        // After shutdown the listener has ended its session, so connections closing then report
        // nothing.
        if (stopped || !now && time - lastReport < 500) return;
        lastReport = time;
        while (pendingSent > 0) {
            // The long totals go out in int-sized calls; for example, 3,000,000,000 is delivered
            // as 2,147,483,647 and then 852,516,353.
            int n = (int) Math.min(pendingSent, Integer.MAX_VALUE);
            pendingSent -= n;
            listener.onDataSent(n);
        }
        while (pendingReceived > 0) {
            int n = (int) Math.min(pendingReceived, Integer.MAX_VALUE);
            pendingReceived -= n;
            listener.onDataReceived(n);
        }
    }

    /** The request line and headers, without the blank line; null if the client sent nothing. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // state becomes 1 after a newline and stays 1 through '\r', so a second newline ends the
        // head whether lines end in CRLF or LF.
        int state = 0, c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                if (state == 1) break;
                state = 1;
            } else if (c != '\r') {
                state = 0;
            }
            // The final newline is never written, and trim removes the trailing CR and LF of the
            // last header.
            head.write(c);
            // Caps the head at 64 KiB; the throw becomes a 400 in serve, because no reply has been
            // sent yet.
            if (head.size() > 65536) throw new IOException("request head too large");
        }
        if (head.size() == 0) return null;
        return head.toString("ISO-8859-1").trim();
    }

    private static boolean reply(OutputStream out, String status, String headers) throws IOException {
        // Content-Length counts chars, which equals bytes here because ISO-8859-1 encodes each of
        // these ASCII chars as one byte.
        String body = status + "\n";
        out.write(("HTTP/1.1 " + status + "\r\n" + headers + "Content-Type: text/plain\r\nContent-Length: "
                + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        // Always returns true, so callers can record in one assignment that a response was sent.
        return true;
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
