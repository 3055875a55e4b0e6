/*
 * Writes BodyContent from an offset into a target object, returning an int and possibly throwing
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamBodyWriter {
    int writeBody(BodyContent content, int offset, Object target, int flags) throws IOException;
}
