/*
 * Opens a SQLite database at schema version 1 that holds three tables: stored events,
 * dropped-event counts per source, and next request times per backend. Work runs through
 * runInTransaction, which commits only when the given function returns normally, and
 * recordDroppedEvents is one such unit. tryWithCursor lets callers read query results without
 * leaving cursors open.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// SQLite store of transport events, dropped-event counts and next call times.
public final class EventStore extends SQLiteOpenHelper implements LocalEventStore {
    public final UtcClock clock;
    public final PrimaryConfig config;

    public EventStore(Context context, String name, UtcClock clock, PrimaryConfig config) {
        super(context, name, null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
        // The composite key allows one count row per pair of log source and reason.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, PRIMARY KEY(backend_name, priority))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every table and recreates them, so all stored rows are lost.
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS log_event_dropped");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }

    public SQLiteDatabase getDatabase() {
        // Opens or creates the database file on first use, which is when onCreate runs.
        return getWritableDatabase();
    }

    @Override
    public Object runInTransaction(DatabaseFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            // Marked successful only after apply returns; if apply throws, endTransaction rolls
            // the work back and the exception propagates.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void recordDroppedEvents(int count, DropReason reason, String logSource) {
        runInTransaction(new DeferredLogAction(logSource, (long) count, reason));
    }

    /** Applies the handler to the cursor and closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, CursorHandler handler) {
        try {
            return handler.apply(cursor);
        } finally {
            // Closed in finally so the cursor is released even when the handler throws.
            cursor.close();
        }
    }
}
