/*
 * Collects the settings for building the WorkDatabase, starting from defaults set in the
 * constructor. Those defaults allow destructive migration, enable auto-close, use AUTOMATIC
 * journal mode and set rollbackTimeoutMs to -1. Executors and the open-helper factory stay mutable
 * for later assignment. addMigrations records every version a migration touches and also registers
 * the migrations in migrationContainer.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WorkDatabaseBuilder {
    public final boolean isAutoCloseEnabled;
    public final ClassReference database;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public final Context context;
    public HelperFactory openHelperFactory;
    public final String name;
    public final ArrayList callbacks = new ArrayList<>();
    public final ArrayList typeConverters = new ArrayList<>();
    public final JournalingMode journalMode = JournalingMode.AUTOMATIC;
    public final long rollbackTimeoutMs;
    public final MigrationContainer migrationContainer;
    public final LinkedHashSet downgradeVersions;
    public final LinkedHashSet migrationVersions;
    public final ArrayList autoMigrationSpecs;
    public boolean isLowRam;
    public boolean allowDestructiveMigration;
    public boolean allowMainThreadQueries;
    public boolean multiInstanceEnabled;

    public WorkDatabaseBuilder(Context context, String name) {
        this.rollbackTimeoutMs = -1L;
        this.migrationContainer = new MigrationContainer(1);
        this.downgradeVersions = new LinkedHashSet<>();
        this.migrationVersions = new LinkedHashSet<>();
        this.autoMigrationSpecs = new ArrayList<>();
        this.allowDestructiveMigration = true;
        this.isAutoCloseEnabled = true;
        this.database = ReflectionHelper.classOf(WorkDatabase.class);
        this.context = context;
        this.name = name;
    }

    public final void addMigrations(SchemaMigration... migrations) {
        // Every start and end version goes into migrationVersions. The LinkedHashSet drops repeats
        // and keeps first-seen order, so migrations from 1 to 2 and from 2 to 3 give {1, 2, 3}.
        for (SchemaMigration migration : migrations) {
            Integer startVersion = migration.startVersion;
            Set versions = this.migrationVersions;
            versions.add(startVersion);
            versions.add(migration.endVersion);
        }
        // The migrations are registered from a copy of the array, in the order they were passed.
        SchemaMigration[] copy = Arrays.copyOf(migrations, migrations.length);
        MigrationContainer container = this.migrationContainer;
        for (SchemaMigration migration : copy) {
            container.addMigration(migration);
        }
    }
}
