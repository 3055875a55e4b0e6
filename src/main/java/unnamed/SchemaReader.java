package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

// Reads foreign-key column pairs and indices through SQLite's PRAGMAs.
public final class SchemaReader {
    private SchemaReader() {
    }

    // All rows of PRAGMA foreign_key_list, sorted by key id, then place in the key.
    public static List<ForeignKeyFieldMapping> readForeignKeyFieldMappings(SqlStatement statement) {
        int idIndex = StatementUtils.columnIndexOf(statement, "id");
        int seqIndex = StatementUtils.columnIndexOf(statement, "seq");
        int fromIndex = StatementUtils.columnIndexOf(statement, "from");
        int toIndex = StatementUtils.columnIndexOf(statement, "to");
        ArrayList<ForeignKeyFieldMapping> mappings = new ArrayList<>();
        while (statement.step()) {
            mappings.add(new ForeignKeyFieldMapping((int) statement.getLong(idIndex), (int) statement.getLong(seqIndex),
                    statement.getText(fromIndex), statement.getText(toIndex)));
        }
        Collections.sort(mappings);
        return mappings;
    }

    // The key columns of index name with their orders; null when the expected columns are missing.
    public static TableIndex readIndex(DatabaseConnection db, String name, boolean unique) {
        SqlStatement statement = db.prepare("SELECT * FROM pragma_index_xinfo(?)");
        try {
            statement.bindText(1, name);
            int seqnoIndex = StatementUtils.columnIndexOf(statement, "seqno");
            int cidIndex = StatementUtils.columnIndexOf(statement, "cid");
            int nameIndex = StatementUtils.columnIndexOf(statement, "name");
            int descIndex = StatementUtils.columnIndexOf(statement, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            TreeMap<Long, String> columns = new TreeMap<>();
            TreeMap<Long, String> orders = new TreeMap<>();
            while (statement.step()) {
                // cid -1 is the rowid, which every index carries; it is not a key column.
                if (statement.getLong(cidIndex) < 0) {
                    continue;
                }
                long seqno = statement.getLong(seqnoIndex);
                columns.put(seqno, statement.getText(nameIndex));
                orders.put(seqno, statement.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new TableIndex(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }
}
