package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

// Runs the ad server stand-in (its README command) on a free 127.0.0.1 port and points the
// ads.config.url setting at it.
final class AdServerProcess implements AutoCloseable {
    final Process process;
    final StringBuffer output = new StringBuffer();
    final String configUrl;
    private String previousUrl;

    private AdServerProcess(Process process, String configUrl) {
        this.process = process;
        this.configUrl = configUrl;
    }

    static AdServerProcess start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        AdServerProcess server = new AdServerProcess(new ProcessBuilder(java,
                "stubs/ad-server/AdServer.java", String.valueOf(port)).redirectErrorStream(true).start(),
                "http://127.0.0.1:" + port + "/config.json");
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
                throw new IllegalStateException("ad server stand-in did not start: " + server.output);
            }
            Thread.sleep(50);
        }
        server.previousUrl = System.setProperty("ads.config.url", server.configUrl);
        return server;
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
        if (previousUrl != null) System.setProperty("ads.config.url", previousUrl); // the run's setting (pom)
        else System.clearProperty("ads.config.url");
        process.destroy();
    }
}
