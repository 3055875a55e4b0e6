/*
 * Walks cursor rows of log source, reason code and count, and appends each (DropReason, count)
 * pair to that source's list in the shared values map. It then copies every map entry into the
 * builder and returns the built metrics.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads a cursor. Kind 13 groups dropped-event rows by log source and builds ClientMetrics. */
public final class CursorHandler {
    public final EventStore store;
    public final HashMap values;
    public final ClientMetrics.Builder builder;
    public final int kind;

    public CursorHandler(EventStore store, HashMap values, ClientMetrics.Builder builder, int kind) {
        this.store = store;
        this.values = values;
        this.builder = builder;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        switch (kind) {
            case 13:
                // Each log source maps to its (reason, count) pairs.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    // values is supplied by the caller, so a list already in it is extended rather
                    // than replaced.
                    List<Object[]> drops = (List<Object[]>) values.get(logSource);
                    if (drops == null) {
                        drops = new ArrayList<>();
                        values.put(logSource, drops);
                    }
                    // Column 1 goes through DropReason.of, and column 2 is read as a long count.
                    drops.add(new Object[] {DropReason.of(cursor.getInt(1)), cursor.getLong(2)});
                }
                // Entries are added only after all rows are read, so each source appears once with
                // its full list, in HashMap order.
                for (Object entry : values.entrySet()) {
                    builder.entries.add((Map.Entry) entry);
                }
                return builder.build();
            default:
                throw new IllegalStateException("Unknown cursor handler kind " + kind);
        }
    }
}
