package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

// Reads and writes one stored value; getDefaultValue is used while nothing is stored.
public interface DataSerializer {
    Object getDefaultValue();

    void writeSession(Object value, UncloseableStream output) throws IOException;

    Object readSession(FileInputStream input) throws DataCorruptionException;
}
