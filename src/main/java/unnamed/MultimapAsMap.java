/*
 * Presents a Map in one of two modes, chosen by the constructor. Mode 0 wraps the given map and
 * hides any entry under the null key from reads. Mode 1 owns a new HashMap and passes every call
 * straight through. Writes (put, putAll, remove, clear) and values always reach the backing map
 * unfiltered in both modes. getHitRatio reads the values as RequestStat objects.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultimapAsMap extends ForwardingBase implements Map {
    public final int mode;
    public final Map backing;

    /**
     * The wrapping constructor selects mode 0, and the no-argument constructor below selects mode
     * 1.
     */
    public MultimapAsMap(Map map) {
        super(5);
        this.mode = 0;
        this.backing = map;
    }

    public final Object getValues(Object key) {
        return getBacking().get(key);
    }

    public final int backingHashCode() {
        return getBacking().hashCode();
    }

    public final boolean backingIsEmpty() {
        return getBacking().isEmpty();
    }

    public final Set backingKeySet() {
        return getBacking().keySet();
    }

    public final int backingSize() {
        return getBacking().size();
    }

    @Override
    public final void clear() {
        getBacking().clear();
    }

    @Override
    public boolean containsKey(Object key) {
        switch (mode) {
            case 0:
                // A null key is reported absent in mode 0, even if the backing map holds it.
                return key != null && backingContainsKey(key);
            default:
                return backingContainsKey(key);
        }
    }

    @Override
    public boolean containsValue(Object value) {
        switch (mode) {
            case 0:
                // Mode 0 walks only the values of non-null-key entries, so a value stored solely
                // under the null key is not found.
                Iterator it = ((FilteredSet) entrySet()).iterator();
                ReadOnlyIterator iteratorWrapper = new EntryValueIterator(it);
                
                if (value == null) {
                    while (iteratorWrapper.hasNext()) {
                        if (iteratorWrapper.next() == null) {
                            return true;
                        }
                    }
                } else {
                    while (iteratorWrapper.hasNext()) {
                        Object nextVal = iteratorWrapper.next();
                        if (value.equals(nextVal)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return backingContainsValue(value);
        }
    }

    @Override
    public final Object delegate() {
        switch (mode) {
            case 0:
                return backing;
            default:
                return (HashMap) backing;
        }
    }

    @Override
    public Set entrySet() {
        switch (mode) {
            case 0:
                // Mode 0 returns a filtered view that excludes the null-key entry; hashCode and
                // containsValue build on it.
                return SetFilters.filter(backingEntrySet(), new NonNullFilter(0));
            default:
                return backingEntrySet();
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (mode) {
            case 0:
                // Compared through MapChecks.mapEquals on this filtered view; a null obj is never
                // equal.
                return obj != null && MapChecks.mapEquals(this, obj);
            default:
                return backingEquals(obj);
        }
    }

    @Override
    public Object get(Object key) {
        switch (mode) {
            case 0:
                // In mode 0 a null key returns null without touching the backing map.
                if (key == null) return null;
                return (List) getValues(key);
            default:
                return getValues(key);
        }
    }

    @Override
    public int hashCode() {
        switch (mode) {
            case 0:
                return SetFilters.hashCodeOf(entrySet());
            default:
                return backingHashCode();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (mode) {
            case 0:
                // An entry under the null key alone does not count
                return backingIsEmpty() || (backingSize() == 1 && backingContainsKey(null));
            default:
                return backingIsEmpty();
        }
    }

    @Override
    public Set keySet() {
        switch (mode) {
            case 0:
                return SetFilters.filter(backingKeySet(), new NonNullFilter(1));
            default:
                return backingKeySet();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        return getBacking().put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        getBacking().putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        return getBacking().remove(key);
    }

    @Override
    public int size() {
        switch (mode) {
            case 0:
                // Example: backing {null, "a", "b"} has size 3 and is reported as 2, matching
                // isEmpty and keySet.
                return backingSize() - (backingContainsKey(null) ? 1 : 0);
            default:
                return backingSize();
        }
    }

    public final boolean backingContainsKey(Object key) {
        return getBacking().containsKey(key);
    }

    public final boolean backingContainsValue(Object value) {
        return getBacking().containsValue(value);
    }

    @Override
    public final Collection values() {
        // Unlike keySet and entrySet, values is never filtered, so in mode 0 it includes a value
        // stored under the null key.
        return getBacking().values();
    }

    public MultimapAsMap() {
        super(5);
        this.mode = 1;
        this.backing = new HashMap();
    }

    public final Map getBacking() {
        switch (mode) {
            case 0:
                return backing;
            default:
                return (HashMap) backing;
        }
    }

    public double getHitRatio() {
        HashMap map = (HashMap) backing;
        // An empty map returns 0.0 early, which avoids dividing by a total of zero below.
        if (map.isEmpty()) {
            return 0.0;
        }

        Collection values = map.values();
        int total = 0;
        int hits = 0;

        Iterator it = values.iterator();
        while (it.hasNext()) {
            RequestStat stat = (RequestStat) it.next();
            total++;
            if (stat.isHit()) {
                hits++;
            }
        }

        // Percentage of values whose isHit is true. For example, 3 hits out of 4 entries gives
        // 75.0.
        return ((double) hits / (double) total) * 100.0;
    }

    public final Set backingEntrySet() {
        return getBacking().entrySet();
    }

    public final boolean backingEquals(Object obj) {
        // Identity is checked first; otherwise the backing map's equals decides, with no
        // filtering.
        return obj == this || getBacking().equals(obj);
    }
}
