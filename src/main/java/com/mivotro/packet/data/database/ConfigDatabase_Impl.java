/*
 * Backs a Room database that holds one table, config_table_name, and hands out its DAO. The open
 * helper built in createOpenHelper runs the database lifecycle. On a fresh file it creates the
 * table and the room_master_table row. On destructive migration it drops the table and notifies
 * callbacks. It checks the live schema against an expected description, and on open it records the
 * database and starts invalidation tracking. The DAO is built once, lazily, against this instance.
 * clearAllTables empties the table in a transaction, then checkpoints and compacts the file.
 */
package com.mivotro.packet.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ConfigDao;
import dao.ConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigDatabase_Impl extends ConfigDatabase {

    /**
     * Volatile so that a DAO published by one thread under the lock is seen fully built by threads
     * that read it on the unlocked fast path.
     */
    private volatile ConfigDao configDao;

    @Override
    public ConfigDao getConfigDao() {
        // This fast path takes no lock once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from building two instances.
        if (configDao != null) return configDao;
        synchronized (this) {
            if (configDao == null) {
                configDao = new ConfigDao_Impl(this);
            }
            return configDao;
        }
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so both maps are empty and observers hear only about
        // changes to config_table_name.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "config_table_name");
    }

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 7 is the schema version. A file stored at another version goes through the upgrade
        // or downgrade path instead of createAllTables and onCreate.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `config_table_name` (`id` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `note` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `adStatus` TEXT NOT NULL, `interstitialAdDelay` INTEGER NOT NULL, `config` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema's identity string. It is the same string passed as the
                // first hash below, which the helper compares on later opens to catch a schema
                // change made without a version bump.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7360aef4dda2ab24689dad8039ce4314')");
            }

            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only the one entity table is dropped; callbacks are then told of the destructive
                // migration.
                db.execSQL("DROP TABLE IF EXISTS `config_table_name`");
                if (ConfigDatabase_Impl.this.mCallbacks != null) {
                    Iterator iterator = ConfigDatabase_Impl.this.mCallbacks.iterator();

                    while(iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db);
                    }
                }

            }

            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (ConfigDatabase_Impl.this.mCallbacks != null) {
                    Iterator iterator = ConfigDatabase_Impl.this.mCallbacks.iterator();

                    while(iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onCreate(db);
                    }
                }

            }

            // The database is recorded before the invalidation tracker and the open callbacks run, so they see it.
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                ConfigDatabase_Impl.this.mDatabase = db;
                ConfigDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ConfigDatabase_Impl.this.mCallbacks != null) {
                    Iterator iterator = ConfigDatabase_Impl.this.mCallbacks.iterator();

                    while(iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onOpen(db);
                    }
                }

            }

            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Removes full-text search sync triggers before migrations run; onPostMigrate is
                // empty, so nothing is restored afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                HashMap columns = new HashMap(7);
                // Each column records its name, SQL type, not-null flag and primary-key position.
                // Only id has position 1, matching PRIMARY KEY(id), while 0 marks the other
                // columns as outside the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("adStatus", new TableInfo.Column("adStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("interstitialAdDelay", new TableInfo.Column("interstitialAdDelay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("config_table_name", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "config_table_name");
                // Any difference in columns, types, nullability, key position, foreign keys or
                // indices fails validation. The message prints the expected and found descriptions
                // together.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "config_table_name(com.mivotro.packet.data.database.entity.ConfigEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "7360aef4dda2ab24689dad8039ce4314", "cb5c992a7920726a8f961a20f1073e8d");
        // The RoomOpenHelper is installed as the SQLite callback, so create, upgrade and open
        // events from the factory's helper pass through the delegate above.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // delete, checkpoint and vacuum all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `config_table_name`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not it succeeded. The full checkpoint
            // moves the write-ahead log back into the main file, and the cursor is closed at once
            // because its rows are unused.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Lists the converter classes the DAO needs so that Room can check that each one was
        // supplied to the builder.
        map.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
        return map;
    }
}
