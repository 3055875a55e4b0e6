package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

public final class DbUtil {
    private DbUtil() {
    }

    // Runs block with a connection to database, inside a transaction when asked (committed when
    // the block returns, rolled back when it throws); gives the block's result.
    public static Object performQuery(WorkDatabase database, boolean readOnly, boolean inTransaction, SqlFunction block) {
        SQLiteDatabase db = readOnly ? database.getReadableDatabase() : database.getWritableDatabase();
        SqlConnection connection = new SqlConnection(db);
        if (!inTransaction) {
            return block.call(connection);
        }
        db.beginTransaction();
        try {
            Object result = block.call(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
