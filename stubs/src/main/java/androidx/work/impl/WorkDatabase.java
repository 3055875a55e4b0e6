// Stand-in for WorkManager WorkDatabase: a real SQLite database (SQLiteOpenHelper) with the workspec and dependency tables, and their stores workSpecDao() and dependencyDao().
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.DependencyStore;
import unnamed.WorkSpecStore;

public class WorkDatabase extends SQLiteOpenHelper {
    private final WorkSpecStore workSpecStore = new WorkSpecStore(this);
    private final DependencyStore dependencyStore = new DependencyStore(this);

    // name null keeps the database in memory.
    public WorkDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
                + " last_enqueue_time INTEGER NOT NULL DEFAULT -1, schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
        db.execSQL("CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL,"
                + " PRIMARY KEY(work_spec_id, prerequisite_id))");
    }

    // Destructive migration: the tables are made anew.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS workspec");
        db.execSQL("DROP TABLE IF EXISTS dependency");
        onCreate(db);
    }

    public WorkSpecStore workSpecDao() {
        return workSpecStore;
    }

    public DependencyStore dependencyDao() {
        return dependencyStore;
    }
}
