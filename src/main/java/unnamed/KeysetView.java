package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Tink primitive set: the keyset's entries, grouped by output prefix.
 */
public final class KeysetView {
    public final ConcurrentMap<Bytes, List<KeyEntry>> entries = new ConcurrentHashMap<>();
}
