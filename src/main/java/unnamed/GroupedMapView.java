/*
 * Reads pass straight to backingMap, so size counts keys, not values. Both ways to remove a key,
 * remove and the entry iterator's remove, subtract that key's value count from the owner through
 * adjustSize, keeping the multimap's total in step.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Map view of a multimap's key-to-values map; removing a key takes its values off the owner's count. */
public class GroupedMapView extends AbstractMap {
    public final GroupedMap multimap;
    public final Map backingMap;

    public GroupedMapView(GroupedMap multimap, Map backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }

    @Override
    public Object get(Object key) {
        return backingMap.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return backingMap.containsKey(key);
    }

    @Override
    public int size() {
        return backingMap.size();
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) backingMap.remove(key);
        // An absent key returns null and leaves the count alone; removing a key with 3 values
        // calls adjustSize(-3).
        if (values != null) multimap.adjustSize(-values.size());
        return values;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator entries = backingMap.entrySet().iterator();
                return new Iterator() {
                    Map.Entry last;

                    public boolean hasNext() { return entries.hasNext(); }

                    public Object next() { return last = (Map.Entry) entries.next(); }

                    public void remove() {
                        // The values are read from the last entry before it is removed, and then
                        // their count is taken off the owner.
                        Collection values = (Collection) last.getValue();
                        entries.remove();
                        multimap.adjustSize(-values.size());
                    }
                };
            }

            @Override
            public int size() {
                return backingMap.size();
            }
        };
    }
}
