package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

// An HTTP/2 connection over one socket.
public final class FramedConnection {
    public static final Logger logger = Logger.getLogger(FramedConnection.class.getName());

    public final Socket socket;
    public final FrameWriter writer;

    public FramedConnection(Socket socket) throws IOException {
        this.socket = socket;
        this.writer = new FrameWriter(socket.getOutputStream());
    }

    // Sends GOAWAY with connectionCode and closes the socket. This class keeps no streams, so
    // streamCode (the code the open streams end with) is only logged.
    public void close(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause) {
        logger.log(Level.FINE, "closing connection: " + connectionCode + ", streams: " + streamCode, cause);
        try {
            // No stream from the peer was processed here, so the last good stream id is 0.
            writer.goAway(0, connectionCode);
        } catch (IOException ignored) {
            // The peer may already be gone; the socket is closed below either way.
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
