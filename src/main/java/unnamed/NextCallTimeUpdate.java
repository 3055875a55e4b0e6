/*
 * A database step that inserts a transport_contexts row with the target's backend name, priority
 * and next_request_ms, replacing any row it clashes with under the table's constraints.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

// Stores the time before which the target's backend is not called again.
public final class NextCallTimeUpdate implements DatabaseFunction {
    public final long nextCallTime;
    public final TransportTarget target;

    public NextCallTimeUpdate(long nextCallTime, TransportTarget target) {
        this.nextCallTime = nextCallTime;
        this.target = target;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        ContentValues values = new ContentValues();
        values.put("backend_name", target.backendName);
        values.put("priority", target.priority);
        values.put("next_request_ms", nextCallTime);
        // Returns the new row id as a Long, or -1 on error; with CONFLICT_REPLACE the clashing row
        // is deleted before the new one goes in.
        return db.insertWithOnConflict("transport_contexts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
