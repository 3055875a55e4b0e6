/*
 * Adapts an android SQLiteDatabase to DatabaseConnection; each prepare makes a new SqlStatement on
 * the database, and the caller closes it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

// A connection on an android SQLite database.
public final class SqlConnection implements DatabaseConnection {
    public final SQLiteDatabase database;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new SqlStatement(database, sql);
    }
}
