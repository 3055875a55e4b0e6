/*
 * Holds one snapshot of client metrics whose fields never change after construction, filled field
 * by field through the mutable Builder, whose build copies its current fields into a new
 * ClientMetrics.
 */
package unnamed;

import java.util.List;

// Dropped-event counts per log source, for one app namespace.
public final class ClientMetrics {
    public static final int DEFAULT_VALUE = 0;

    public final Object window;
    public final List entries;
    public final Object globalMetrics;
    public final String namespace;

    public ClientMetrics(Object window, List entries, Object globalMetrics, String namespace) {
        this.window = window;
        this.entries = entries;
        this.globalMetrics = globalMetrics;
        this.namespace = namespace;
    }

    public static final class Builder {
        public Object window;
        public List entries;
        public Object globalMetrics;
        public String namespace;

        /**
         * Fields never set are passed on as null, and the builder can build again after this call.
         */
        public ClientMetrics build() {
            return new ClientMetrics(window, entries, globalMetrics, namespace);
        }
    }
}
