// Stand-in for the maker's licence server (renrotor licence SDK): serves the SDK config and refuses every activation and verification.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

/**
 * Usage: java stubs/license-server/LicenseServer.java [port]   (default 8290, 127.0.0.1 only)
 * GET  /sdk/config        the licence SDK config; its endpoints point here, its RSA key is made at start
 * POST /license/activate  always 404 {"code":"LICENSE_NOT_FOUND",...}, signed with X-Signature
 * POST /license/verify    the same refusal
 * It never sends licence details, so nothing is ever activated.
 */
public final class LicenseServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8290;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        String base = "http://127.0.0.1:" + port;
        String config = "{\"config_version\":\"1\",\"environment\":\"local-stand-in\",\"is_enabled\":true,"
                + "\"cache_ttl_seconds\":3600,\"endpoints\":{"
                + "\"activate\":{\"url\":\"" + base + "/license/activate\",\"http_method\":\"POST\"},"
                + "\"verify\":{\"url\":\"" + base + "/license/verify\",\"http_method\":\"POST\"}},"
                + "\"security\":{\"rsa_public_key\":\"" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                + "\",\"rsa_key_size\":2048,\"signature_algorithm\":\"SHA256withRSA\"},"
                + "\"license_states\":[\"ACTIVE\",\"PENDING\",\"EXPIRED\",\"RESUMED\",\"BANNED\"],"
                + "\"license_error_codes\":[\"LICENSE_NOT_FOUND\",\"LICENSE_PENDING\",\"LICENSE_BANNED\",\"LICENSE_EXPIRED\"]}";
        String refusal = "{\"code\":\"LICENSE_NOT_FOUND\",\"message\":\"No license was found for this key.\"}";

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sdk/config", exchange -> send(exchange, 200, config, null));
        server.createContext("/license/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/license/activate") || path.equals("/license/verify")) {
                System.out.println("refused " + path);
                send(exchange, 404, refusal, keys);
            } else {
                send(exchange, 404, "{\"code\":\"NOT_FOUND\",\"message\":\"Unknown endpoint\"}", keys);
            }
        });
        server.start();
        System.out.println("licence server stand-in on " + base + "/sdk/config");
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
