/*
 * One action object serves four callback interfaces, and its two Object fields are cast to
 * different types depending on which callback runs. apply adds dropped-event counts in SQLite,
 * acceptProvider records a log payload, execute stores a next call time, and then forwards a task
 * result. The two constructors differ only in parameter order.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class DeferredLogAction implements DatabaseFunction, ProviderConsumer, GuardedSection, TaskContinuation {
  public final Object ad;
  public final Object timestamp;

  public final long eventCount;

  public DeferredLogAction(
        Object ad,
        long eventCount,
        Object timestamp
  ) {
    this.ad = ad;
    this.eventCount = eventCount;
    this.timestamp = timestamp;
  }

  public DeferredLogAction(
        Object ad,
        Object timestamp,
        long eventCount
  ) {
    this.ad = ad;
    this.timestamp = timestamp;
    this.eventCount = eventCount;
  }

  @Override
  public Object apply(Object database) {
    // Here ad is a log source name and timestamp is a DropReason.
    String name = (String) ad;
    DropReason reason = (DropReason) timestamp;
    int reasonId = reason.code;
    SQLiteDatabase db = (SQLiteDatabase) database;
    boolean exists = true;
    // The lookup only checks whether a row exists. For example, an existing row with count 5 and
    // eventCount 3 becomes 8, and a missing row is inserted with 3.
    Cursor cursor = db.rawQuery(
      "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
      new String[] {name, Integer.toString(reasonId)});
    try {
      exists = cursor.getCount() > 0;
    } finally {
      // The cursor is closed in finally so it is released even if getCount throws.
      cursor.close();
    }
    long eventCount = this.eventCount;
    if (!exists) {
      ContentValues values = new ContentValues();
      values.put("log_source", name);
      values.put("reason", Integer.valueOf(reasonId));
      values.put("events_dropped_count", Long.valueOf(eventCount));
      db.insert("log_event_dropped", null, values);
    } else {
      db.execSQL(
        "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
            + eventCount
            + " WHERE log_source = ? AND reason = ?",
        new String[] {name, Integer.toString(reasonId)});
    }
    return null;
  }

  @Override
  public void acceptProvider(InstanceSupplier provider) {
    String name = (String) ad;
    LogPayload payload = (LogPayload) timestamp;
    LogRecorder recorder = (LogRecorder) provider.get();
    recorder.record(name, this.eventCount, payload);
  }

  @Override
  public Object execute() {
    UploadCoordinator coordinator = (UploadCoordinator) ad;
    TransportTarget target = (TransportTarget) timestamp;
    LocalEventStore store = (LocalEventStore) coordinator.eventStore;
    // Here eventCount acts as a delay added to the clock. For example, now 1000 and eventCount 500
    // give 1500.
    long nextCallTime = ((TimeSource) coordinator.clock).now() + this.eventCount;
    store.getClass();
    store.runInTransaction(new NextCallTimeUpdate(nextCallTime, target));
    return null;
  }

  @Override
  public Object then(PendingTask task) {
    // Here timestamp must be a HashMap, and eventCount is passed through unchanged.
    return ((TaskResultHandler) ad).handleResult(task, eventCount, (HashMap) timestamp);
  }
}
