package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.TreeMap;

// Migrations by start version, then end version.
public final class MigrationContainer {
    private final HashMap<Integer, TreeMap<Integer, SchemaMigration>> migrations = new HashMap<>();

    // kind 1 is the only kind built (Room's migration container).
    public MigrationContainer(int kind) {
    }

    // A later migration with the same start and end replaces the earlier one.
    public void addMigration(SchemaMigration migration) {
        TreeMap<Integer, SchemaMigration> byEnd = migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>());
        if (byEnd.containsKey(migration.endVersion)) {
            Log.w("ROOM", "Overriding migration " + byEnd.get(migration.endVersion) + " with " + migration);
        }
        byEnd.put(migration.endVersion, migration);
    }
}
