package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Builds the renderers for a configuration; the result is left in pendingResult for the waiting thread. */
public abstract class RendererHost {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public final Object config;

    public RendererHost(Object config) {
        this.config = config;
    }

    /** Builds the renderers that report through relay; attempt counts earlier tries (0 the first). */
    public abstract Object build(EventRelay relay, Object config, int attempt);
}
