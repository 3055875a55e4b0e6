package unnamed;

import java.io.IOException;

/**
 * Base for messages that can size themselves with a schema and write themselves out.
 */
public abstract class SerializableMessage {
    protected int memoizedHashCode;

    public abstract int computeSize(MessageSchema messageSchema);

    public abstract void writeTo(OutputWriter output) throws IOException;
}
