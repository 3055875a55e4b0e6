/*
 * Runs each request on a worker thread of the singleton's cached pool. send queues a task that
 * calls execute and then reports to the callback from that same worker thread, so the caller never
 * blocks but must move results to another thread itself. fetch is a GET with no body. execute
 * opens, writes, reads and disconnects its connection within one call, so no connection state
 * outlives a request.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Sends HTTP requests with HttpURLConnection on background threads and reports to a callback.
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent requests do not
     * wait behind one another.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool(ThreadFactories.named("http-client-%d"));

    private HttpClient() {}

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static void fetch(String url, ResponseCallback callback) {
        send("GET", url, null, callback);
    }

    // jsonBody, when not null, goes as an application/json body. An I/O failure (also a method
    // that HttpURLConnection does not know) reaches onFailure; any HTTP status reaches onResponse.
    public static void send(String method, String url, String jsonBody, ResponseCallback callback) {
        INSTANCE.executor.execute(() -> {
            Response response;
            try {
                response = execute(method, url, jsonBody);
            } catch (IOException e) {
                callback.onFailure(e);
                return;
            }
            callback.onResponse(response);
        });
    }

    private static Response execute(String method, String url, String jsonBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Taking longer than 15 s to connect, or 30 s between reads, ends in an IOException
            // that reaches onFailure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            if (jsonBody != null) {
                byte[] out = jsonBody.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The length is the UTF-8 byte count, not the char count: {"a":"é"} is 9 chars but
                // 10 bytes.
                connection.setFixedLengthStreamingMode(out.length);
                try (OutputStream stream = connection.getOutputStream()) {
                    stream.write(out);
                }
            }
            int code = connection.getResponseCode();
            Metadata headers = new Metadata();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line comes under the null key.
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        headers.add(header.getKey(), value);
                    }
                }
            }
            // For a status of 400 or more getInputStream throws, so the error stream is read
            // instead and the body still reaches onResponse. When there is no body that stream may
            // be null, which gives an empty array.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data;
            if (in == null) {
                data = new byte[0];
            } else {
                try (InputStream stream = in) {
                    data = stream.readAllBytes();
                }
            }
            return new Response(code, headers, new ResponseBody(MediaType.parse(connection.getContentType()), data));
        } finally {
            connection.disconnect();
        }
    }
}
