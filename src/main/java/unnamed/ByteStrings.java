package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    private ByteStrings() {}

    public static ByteStringSupport encodeUtf8(String text) {
        return new ByteStringSupport(text.getBytes(StandardCharsets.UTF_8));
    }
}
