package com.mivotro.packet.data.database;

import ad.ConfigDao;
import ad.ConfigDao_Impl;
import h2.g_2;
import h2.r;
import h2.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.h_2;

/**
 * Room database holding the single table config_table_name.
 */
public final class ConfigDatabase_Impl extends ConfigDatabase {

    private volatile ConfigDao configDao;

    @Override
    public ConfigDao getConfigDao() {
        // Double-checked creation. The volatile field makes a DAO built by one thread fully
        // visible to others.
        if (configDao != null) return configDao;
        synchronized (this) {
            if (configDao == null) {
                configDao = new ConfigDao_Impl(this);
            }
            return configDao;
        }
    }

    @Override
    protected androidx.room.d_2 g() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // There are no shadow or view tables, so only config_table_name is tracked.
        return new androidx.room.d_2(this, shadowTables, viewTables, "config_table_name");
    }

    @Override
    protected h_2 h(g_2 configuration) {
        // Schema version 7. The identity hash passed below must equal the one written into
        // room_master_table, or opening fails.
        t_2 openHelper = new t_2(configuration, new t_2.b_2(7) {
            public void a(l2.g_2 db) {
                db.C("CREATE TABLE IF NOT EXISTS `config_table_name` (`id` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `note` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `adStatus` TEXT NOT NULL, `interstitialAdDelay` INTEGER NOT NULL, `config` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash, which is compared against the expected
                // hash on later opens.
                db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7360aef4dda2ab24689dad8039ce4314')");
            }

            public void b(l2.g_2 db) {
                // Dropping the table discards all stored config before the callbacks are notified.
                db.C("DROP TABLE IF EXISTS `config_table_name`");
                if (ConfigDatabase_Impl.this.h != null) {
                    Iterator iterator = ConfigDatabase_Impl.this.h.iterator();

                    while(iterator.hasNext()) {
                        ((r.b_2)iterator.next()).b(db);
                    }
                }

            }

            public void c(l2.g_2 db) {
                if (ConfigDatabase_Impl.this.h != null) {
                    Iterator iterator = ConfigDatabase_Impl.this.h.iterator();

                    while(iterator.hasNext()) {
                        ((r.b_2)iterator.next()).a(db);
                    }
                }

            }

            // The database is recorded before w and the open callbacks run, so they see it.
            public void d(l2.g_2 db) {
                ConfigDatabase_Impl.this.a = db;
                ConfigDatabase_Impl.this.w(db);
                if (ConfigDatabase_Impl.this.h != null) {
                    Iterator iterator = ConfigDatabase_Impl.this.h.iterator();

                    while(iterator.hasNext()) {
                        ((r.b_2)iterator.next()).c(db);
                    }
                }

            }

            public void e(l2.g_2 db) {
            }

            public void f(l2.g_2 db) {
                j2.b_2.a(db);
            }

            // Compares the live table with the expected columns. Any difference in type,
            // nullability or primary key position reports it as invalid, giving both descriptions.
            public t_2.c_2 g(l2.g_2 db) {
                HashMap columns = new HashMap(7);
                // The fourth argument is the primary key position: 1 for id, 0 for every other
                // column.
                columns.put("id", new j2.e_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
                columns.put("delay", new j2.e_2.a_2("delay", "INTEGER", true, 0, (String)null, 1));
                columns.put("note", new j2.e_2.a_2("note", "TEXT", true, 0, (String)null, 1));
                columns.put("appVersion", new j2.e_2.a_2("appVersion", "TEXT", true, 0, (String)null, 1));
                columns.put("adStatus", new j2.e_2.a_2("adStatus", "TEXT", true, 0, (String)null, 1));
                columns.put("interstitialAdDelay", new j2.e_2.a_2("interstitialAdDelay", "INTEGER", true, 0, (String)null, 1));
                columns.put("config", new j2.e_2.a_2("config", "TEXT", true, 0, (String)null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                j2.e_2 expected = new j2.e_2("config_table_name", columns, foreignKeys, indices);
                j2.e_2 existing = j2.e_2.a(db, "config_table_name");
                if (!expected.equals(existing)) {
                    return new t_2.c_2(false, "config_table_name(com.mivotro.packet.data.database.entity.ConfigEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                } else {
                    return new t_2.c_2(true, (String)null);
                }
            }
        }, "7360aef4dda2ab24689dad8039ce4314", "cb5c992a7920726a8f961a20f1073e8d");
        h_2.b_2 config = h_2.b_2.a(configuration.a).d(configuration.b).c(openHelper).b();
        return configuration.c.a(config);
    }

    public List<i2.b_2> j(Map<Class<? extends i2.a_2>, i2.a_2> map) {
        return new ArrayList();
    }

    public Set<Class<? extends i2.a_2>> p() {
        return new HashSet();
    }

    /**
     * Lists the converters ConfigDao_Impl needs so they can be supplied when the DAO is built.
     */
    protected Map<Class<?>, List<Class<?>>> q() {
        HashMap map = new HashMap();
        map.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
        return map;
    }
}
