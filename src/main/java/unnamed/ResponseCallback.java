package unnamed;

import java.io.IOException;

// Receives the outcome of one HttpClient request, on the client's background thread.
public interface ResponseCallback {
    void onFailure(IOException exception);

    void onResponse(Response response);
}
