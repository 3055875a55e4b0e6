/*
 * Provides a sorted-map view on top of a grouped-map view. Ordering queries such as comparator,
 * firstKey and lastKey go straight to the backing SortedMap. Each range view wraps the narrowed
 * backing map in a new instance that shares the same owner, so range views are views rather than
 * copies. The key set is built lazily as a SortedKeyView over the same owner and map, then cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class FilteredSortedMap extends GroupedMapView implements SortedMap {
    public SortedSet keySetCache;
    public final GroupedMap owner;

    public FilteredSortedMap(GroupedMap owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }

    public SortedSet createKeySet() {
        return new SortedKeyView(owner, getMap());
    }

    /**
     * Builds the key set on the first call and reuses it afterwards. This is not synchronized, so
     * concurrent first calls may each build one.
     */
    public SortedSet getKeySet() {
        SortedSet keySet = keySetCache;
        if (keySet == null) {
            keySet = createKeySet();
            keySetCache = keySet;
        }
        return keySet;
    }

    @Override
    public final Comparator comparator() {
        return getMap().comparator();
    }

    public SortedMap getMap() {
        return (SortedMap) backingMap;
    }

    @Override
    public final Object firstKey() {
        return getMap().firstKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        // A range view is a new instance, so it starts with its own empty key-set cache.
        return new FilteredSortedMap(owner, getMap().headMap(toKey));
    }

    @Override
    public Set keySet() {
        return getKeySet();
    }

    @Override
    public final Object lastKey() {
        return getMap().lastKey();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new FilteredSortedMap(owner, getMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new FilteredSortedMap(owner, getMap().tailMap(fromKey));
    }
}
