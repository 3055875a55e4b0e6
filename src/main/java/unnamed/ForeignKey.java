/*
 * Holds a foreign key's target table, its delete and update actions as strings, and the two column
 * lists. The constructor stores each argument as given, without copying the lists.
 */
package unnamed;

import java.util.List;

// A foreign key: columnNames of the table refer to referenceColumnNames of referenceTable.
public final class ForeignKey {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List columnNames;
    public final List referenceColumnNames;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }
}
