/*
 * Runs one of two database jobs chosen by kind, each inside a single SQLite transaction. Kind 0
 * reads the dropped-event table into a ClientMetrics. Every other kind purges events older than
 * the store's maximum age and returns the number deleted. If any step throws, the transaction ends
 * without being marked successful, so its changes roll back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DbJob implements LockedTask {
    public final EventStore store;
    public final int kind;

    public DbJob(EventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object execute() {

        EventStore eventStore = store;
        switch (kind) {
            case 0:

                // Throws NullPointerException here when the store is null.
                eventStore.getClass();
                final ClientMetrics.Builder metricsBuilder = new ClientMetrics.Builder();
                metricsBuilder.window = null;
                metricsBuilder.entries = new ArrayList();
                metricsBuilder.globalMetrics = null;
                metricsBuilder.namespace = "";

                HashMap droppedByLogSource = new HashMap();

                SQLiteDatabase metricsDb = eventStore.getDatabase();
                metricsDb.beginTransaction();
                ClientMetrics metrics;
                try {
                    // CursorHandler walks the rows and fills the builder, grouping drop counts per
                    // log source in the map.
                    metrics = (ClientMetrics) EventStore.tryWithCursor(metricsDb.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(eventStore, droppedByLogSource, metricsBuilder, 13));
                    metricsDb.setTransactionSuccessful();
                } finally {
                    metricsDb.endTransaction();
                }
                return metrics;

            default:
                // For example, a time of 10,000 ms and a maxAgeMs of 3,000 give a cutoff of 7,000,
                // so every event stamped before 7,000 is purged.
                long cutoffTimeMs = eventStore.clock.getTime() - eventStore.config.maxAgeMs;

                SQLiteDatabase cleanupDb = eventStore.getDatabase();
                cleanupDb.beginTransaction();
                try {
                    String[] arg = new String[1];

                    arg[0] = String.valueOf(cutoffTimeMs);

                    // Counts the expiring events per transport first, so that each one is recorded
                    // as dropped with MESSAGE_TOO_OLD before the rows are deleted.
                    Cursor cursor = cleanupDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arg);

                    try {
                        while (cursor.moveToNext()) {
                            eventStore.recordDroppedEvents(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        cursor.close();
                    }

                    // Uses the same cutoff argument as the count, so the deleted rows match the
                    // ones just recorded.
                    int deletedCount = cleanupDb.delete("events", "timestamp_ms < ?", arg);
                    cleanupDb.setTransactionSuccessful();
                    return deletedCount;
                } finally {
                    cleanupDb.endTransaction();
                }
        }
    }
}
