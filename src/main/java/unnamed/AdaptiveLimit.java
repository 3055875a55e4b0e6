package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

// A named limit that raise tasks double when it proves too small.
public final class AdaptiveLimit {
    public static final Logger logger = Logger.getLogger(AdaptiveLimit.class.getName());

    public final String name;
    public final AtomicLong value;

    public AdaptiveLimit(String name, long initialValue) {
        this.name = name;
        this.value = new AtomicLong(initialValue);
    }
}
