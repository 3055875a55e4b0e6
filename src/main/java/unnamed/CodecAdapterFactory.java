package unnamed;

import java.io.IOException;

/** Creates a started codec adapter for a configuration. */
public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
