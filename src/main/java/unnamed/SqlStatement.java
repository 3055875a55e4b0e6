package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

// One SQL statement on an android SQLite database. Bind indexes start at 1, column indexes at 0.
// A query (SELECT, PRAGMA, WITH) runs on the first step() or column lookup; other statements run
// on each step().
public final class SqlStatement implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final boolean isQuery;
    private final ArrayList<Object> bindings = new ArrayList<>();
    private Cursor cursor;

    public SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        String head = sql.trim().toUpperCase(Locale.ROOT);
        this.isQuery = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    private void bind(int index, Object value) {
        while (bindings.size() < index) {
            bindings.add(null);
        }
        bindings.set(index - 1, value);
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < bindings.size(); i++) {
            Object value = bindings.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private Cursor rows() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    // A query moves to its next row and tells whether there is one; any other statement runs and
    // gives false.
    public boolean step() {
        if (isQuery) {
            return rows().moveToNext();
        }
        SQLiteStatement statement = database.compileStatement(sql);
        try {
            bindAll(statement);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
        return false;
    }

    public int getColumnCount() {
        return isQuery ? rows().getColumnCount() : 0;
    }

    public String getColumnName(int index) {
        return rows().getColumnName(index);
    }

    public String getText(int index) {
        return rows().getString(index);
    }

    public long getLong(int index) {
        return rows().getLong(index);
    }

    public boolean isNull(int index) {
        return rows().isNull(index);
    }

    // Back before the first row; the next step() reads it again.
    public void reset() {
        if (cursor != null) {
            cursor.moveToPosition(-1);
        }
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
