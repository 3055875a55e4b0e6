/*
 * Filter stream whose read(byte[]) goes straight to the wrapped stream. FilterInputStream would
 * instead route that call through this.read(b, 0, b.length), so a subclass's override of the
 * three-argument read is bypassed for this call.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class DelegatingInputStream extends FilterInputStream {

    @Override
    public int read(byte[] b) throws IOException {
        return in.read(b);
    }

    public DelegatingInputStream(InputStream in) {
        super(in);
    }
}
