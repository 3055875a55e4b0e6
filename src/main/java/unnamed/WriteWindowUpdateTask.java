/*
 * Sends a flow-control window update for one stream through the connection's writer. An
 * IOException closes the whole connection, using PROTOCOL_ERROR for both error codes and passing
 * the exception as the cause. The supplier always returns NullSentinel.INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class WriteWindowUpdateTask implements LazySupplier {

    public final FramedConnection connection;
    public final int streamId;
    public final long increment;

    public WriteWindowUpdateTask(FramedConnection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object get() {
        FramedConnection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return NullSentinel.INSTANCE;
    }
}
