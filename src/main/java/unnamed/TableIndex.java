package unnamed;

import java.util.List;

// An index made by CREATE INDEX: its columns in key order, each "ASC" or "DESC" in orders.
public final class TableIndex {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
