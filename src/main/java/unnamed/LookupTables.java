/*
 * Class loading builds a table pair from the single BaseEntry instance and copies both halves into
 * new hash maps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class LookupTables {
    public static final int DEFAULT_VALUE = 0;

    static {
        TablePair tables = StoreUtils.buildTables(Collections.singleton(BaseEntry.INSTANCE));
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        map.putAll(tables.primary);
        map2.putAll(tables.secondary);
    }
}
