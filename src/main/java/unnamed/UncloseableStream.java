package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Writes to the file stream but leaves closing it to the stream's owner.
public final class UncloseableStream extends OutputStream {
    public final FileOutputStream fileStream;

    public UncloseableStream(FileOutputStream fileStream) {
        this.fileStream = fileStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        fileStream.write(b, off, len);
    }

    @Override
    public void close() {
        // The owner closes the file stream.
    }
}
