package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class WireEncoding {
    private WireEncoding() {}

    // Header values are ASCII on the wire.
    public static final Charset charset = StandardCharsets.US_ASCII;
}
