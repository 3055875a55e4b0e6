package unnamed;

import java.io.File;

/**
 * Writes loaded data to a cache file; false when it could not be written.
 */
public interface DataEncoder {
    boolean writeToFile(Object data, File file, LoadOptions options);
}
