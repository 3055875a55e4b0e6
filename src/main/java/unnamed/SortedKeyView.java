/*
 * A live SortedSet over the keys of the sorted map that backs a grouped multimap. Size, contains,
 * first, last and comparator go straight to map. Iteration and removal go through a GroupedMapView
 * over the same map. Range views wrap the matching sub-map with the same multimap, so they stay
 * live and share its ordering.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/** The sorted keys of a multimap's sorted key-to-values map; removals go through GroupedMapView. */
public final class SortedKeyView extends AbstractSet implements SortedSet {
    public final GroupedMap multimap;
    public final SortedMap map;

    public SortedKeyView(GroupedMap multimap, SortedMap map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Iterates through a new GroupedMapView rather than through map directly, so removals made
        // by the iterator take that view's path.
        return new GroupedMapView(multimap, map).keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        // True only when the view returns a non-null removed value, so an absent key gives false.
        return new GroupedMapView(multimap, map).remove(key) != null;
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        // Throws NoSuchElementException on an empty map, as SortedMap.firstKey does.
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public SortedSet headSet(Object toKey) {
        return new SortedKeyView(multimap, map.headMap(toKey));
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        return new SortedKeyView(multimap, map.subMap(fromKey, toKey));
    }

    @Override
    public SortedSet tailSet(Object fromKey) {
        return new SortedKeyView(multimap, map.tailMap(fromKey));
    }
}
