/*
 * Starts a Java source file as its own JVM process on a free loopback port and copies its merged
 * output into a buffer on a daemon thread. It waits for the start line, then points a system
 * property at the server's URL. close puts the property back and destroys the process, while
 * refusals and await let tests read that output and poll as Robolectric's main looper runs.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

// Runs a stand-in server of stubs/ (its README command) on a free 127.0.0.1 port and points the
// app's setting for it at it while the test runs.
final class StandInServer implements AutoCloseable {
    final Process process;
    /**
     * A synchronized buffer, because the reader thread appends to it while test threads read it.
     */
    final StringBuffer output = new StringBuffer();
    final String url;
    private final String setting;
    private String previousUrl;

    private StandInServer(Process process, String url, String setting) {
        this.process = process;
        this.url = url;
        this.setting = setting;
    }

    static StandInServer ads() throws Exception {
        return start("stubs/ad-server/AdServer.java", "ads.config.url", "/config.json");
    }

    static StandInServer licence() throws Exception {
        return start("stubs/license-server/LicenseServer.java", "license.config.url", "/sdk/config");
    }

    private static StandInServer start(String source, String setting, String path) throws Exception {
        int port;
        // Binding port 0 picks a free loopback port; the socket is closed again so the child
        // process can bind that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Error output is merged, so a failure to compile or start appears in the exception thrown
        // below.
        StandInServer server = new StandInServer(new ProcessBuilder(java, source, String.valueOf(port))
                .redirectErrorStream(true).start(), "http://127.0.0.1:" + port + path, setting);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(server.process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) server.output.append(line).append('\n');
            } catch (Exception ignored) {
                // the process ended
            }
        });
        reader.setDaemon(true);
        reader.start();
        long end = System.currentTimeMillis() + 90_000;
        while (server.output.indexOf("stand-in on") < 0) {
            if (!server.process.isAlive() || System.currentTimeMillis() > end) {
                server.close();
                throw new IllegalStateException(source + " did not start: " + server.output);
            }
            Thread.sleep(50);
        }
        // setProperty returns the value it replaced, or null, and close restores that value.
        server.previousUrl = System.setProperty(setting, server.url);
        return server;
    }

    // Requests that the stand-in refused so far.
    int refusals() {
        // Because of the -1 limit, the number of pieces minus one equals the number of
        // occurrences. For example, "refused /a\nrefused /b\n" splits into three pieces, giving 2.
        return output.toString().split("refused ", -1).length - 1;
    }

    // Runs the main looper until the condition holds (20 s at most).
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs every task due on the main looper, so work posted to the main thread is
            // delivered between polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Override
    public void close() {
        if (previousUrl != null) System.setProperty(setting, previousUrl); // the run's setting (pom)
        else System.clearProperty(setting);
        // destroy does not wait for the process to exit.
        process.destroy();
    }
}
