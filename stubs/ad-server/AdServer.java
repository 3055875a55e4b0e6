// Stand-in for the maker's ad server (renrotor ads SDK): serves the SDK config, the signed ad list of ads.json, and accepts the reports.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

/**
 * Usage: java stubs/ad-server/AdServer.java [port [ads.json]]   (default 8291, 127.0.0.1 only)
 * GET  /config.json  the ads SDK config; its endpoints point here, its RSA key is made at start
 * POST /ads          {"status":200,"data":{"ads":[the ads of ads.json]}}, signed with X-Signature
 *                    (Base64 SHA256withRSA of the exact body bytes)
 * POST /report, /event  printed, answered 200; GET /click prints the click-through
 * "{base}" in ads.json becomes http://127.0.0.1:port.
 */
public final class AdServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8291;
        Path adsFile = Path.of(args.length > 1 ? args[1] : "stubs/ad-server/ads.json");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        String base = "http://127.0.0.1:" + port;
        String config = "{\"config_version\":\"2.0.1\",\"environment\":\"local-stand-in\",\"is_enabled\":true,"
                + "\"cache_ttl_seconds\":3600,"
                + "\"security\":{\"rsa_public_key\":\"" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                + "\",\"rsa_key_size\":2048,\"signature_algorithm\":\"SHA256withRSA\"},\"endpoints\":{"
                + "\"request_ads\":{\"url\":\"" + base + "/ads\",\"http_method\":\"POST\"},"
                + "\"report_ad\":{\"url\":\"" + base + "/report\",\"http_method\":\"POST\"},"
                + "\"report_event\":{\"url\":\"" + base + "/event\",\"http_method\":\"POST\"}}}";

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config.json", exchange -> send(exchange, 200, config, null));
        server.createContext("/ads", exchange -> {
            System.out.println("ad request " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String ads = Files.readString(adsFile).trim().replace("{base}", base);
            send(exchange, 200, "{\"status\":200,\"data\":{\"ads\":" + ads + "}}", keys);
        });
        server.createContext("/report", exchange -> accept(exchange, "report "));
        server.createContext("/event", exchange -> accept(exchange, "event "));
        server.createContext("/click", exchange -> {
            System.out.println("click " + exchange.getRequestURI());
            send(exchange, 200, "<html><body>Ad clicked</body></html>", null);
        });
        server.start();
        System.out.println("ad server stand-in on " + base + "/config.json");
    }

    private static void accept(HttpExchange exchange, String label) throws IOException {
        System.out.println(label + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(exchange, 200, "{\"status\":200}", null);
    }

    private static void send(HttpExchange exchange, int status, String body, KeyPair keys) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (keys != null) {
            try {
                Signature signer = Signature.getInstance("SHA256withRSA");
                signer.initSign(keys.getPrivate());
                signer.update(data);
                exchange.getResponseHeaders().set("X-Signature", Base64.getEncoder().encodeToString(signer.sign()));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
