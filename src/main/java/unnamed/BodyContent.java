/*
 * A body of known length that writes itself to a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface BodyContent {
    int length();

    void writeTo(OutputStream out, int offset) throws IOException;
}
