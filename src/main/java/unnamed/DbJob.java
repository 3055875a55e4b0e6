package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DbJob implements LockedTask {
    public final EventStore store;
    public final int kind;

    public DbJob(EventStore eventStore, int i) {
        kind = i;
        store = eventStore;
    }

    @Override
    public final Object execute() {

        int i2 = kind;
        EventStore eventStore = store;
        switch (i2) {
            case 0:

                eventStore.getClass();
                int i = ClientMetrics.DEFAULT_VALUE;
                final ClientMetrics.Builder metricsBuilder = new ClientMetrics.Builder();
                metricsBuilder.window = null;
                metricsBuilder.entries = new ArrayList();
                metricsBuilder.globalMetrics = null;
                metricsBuilder.namespace = "";

                HashMap hashMap = new HashMap();

                SQLiteDatabase compatibilityWalDelegate = eventStore.getDatabase();
                compatibilityWalDelegate.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventStore.tryWithCursor(compatibilityWalDelegate.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(eventStore, hashMap, metricsBuilder, 13));
                    compatibilityWalDelegate.setTransactionSuccessful();
                } finally {
                    compatibilityWalDelegate.endTransaction();
                }
                return metrics;

            default:
                long roundedTime = eventStore.clock.getTime() - eventStore.config.maxAgeMs;

                SQLiteDatabase compatibilityWalDelegate2 = eventStore.getDatabase();
                compatibilityWalDelegate2.beginTransaction();
                try {
                    String[] arg = new String[1];

                    arg[0] = String.valueOf(roundedTime);

                    Cursor rawQuery = compatibilityWalDelegate2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arg);

                    try {
                        while (rawQuery.moveToNext()) {
                            eventStore.recordDroppedEvents(rawQuery.getInt(0), DropReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                    } finally {
                        rawQuery.close();
                    }

                    int delete = compatibilityWalDelegate2.delete("events", "timestamp_ms < ?", arg);
                    compatibilityWalDelegate2.setTransactionSuccessful();
                    return delete;
                } finally {
                    compatibilityWalDelegate2.endTransaction();
                }
        }
    }
}
