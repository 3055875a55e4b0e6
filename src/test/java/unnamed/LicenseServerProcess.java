package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

// Runs the licence server stand-in (its README command) on a free 127.0.0.1 port and points the
// license.config.url setting at it.
final class LicenseServerProcess implements AutoCloseable {
    final Process process;
    final StringBuffer output = new StringBuffer();
    private String previousUrl;

    private LicenseServerProcess(Process process) {
        this.process = process;
    }

    static LicenseServerProcess start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        LicenseServerProcess server = new LicenseServerProcess(new ProcessBuilder(java,
                "stubs/license-server/LicenseServer.java", String.valueOf(port)).redirectErrorStream(true).start());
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
                throw new IllegalStateException("licence server stand-in did not start: " + server.output);
            }
            Thread.sleep(50);
        }
        server.previousUrl = System.setProperty("license.config.url", "http://127.0.0.1:" + port + "/sdk/config");
        return server;
    }

    // Requests that the stand-in refused so far.
    int refusals() {
        return output.toString().split("refused ", -1).length - 1;
    }

    // Runs the main looper until the condition holds (20 s at most).
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Override
    public void close() {
        if (previousUrl != null) System.setProperty("license.config.url", previousUrl); // the run's setting (pom)
        else System.clearProperty("license.config.url");
        process.destroy();
    }
}
