/*
 * Implements ConfigDao on Room. The insertion adapter and the shared DELETE statement are built
 * once in the constructor and reused by each call. insert and deleteAll run as writes inside a
 * transaction and resume the caller's coroutine with Unit. configsFlow re-runs its query whenever
 * config_table_name changes and maps the first row, if any, into a ConfigEntity. The config column
 * holds the list of Config as one JSON string, written and read with the Gson of
 * ConfigTypeConvertor.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivotro.packet.data.database.ConfigListType;
import com.mivotro.packet.data.database.ConfigTypeConvertor;
import com.mivotro.packet.data.database.entity.ConfigEntity;
import com.mivotro.packet.models.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of ConfigDao over the table config_table_name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

    // One converter instance serves both the write in bind and the read in configsFlow, so both
    // use the same JSON mapping.
    private final ConfigTypeConvertor __configTypeConvertor = new ConfigTypeConvertor();

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ConfigDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE overwrites a row that clashes on a key instead of failing. The column
                // order must match the bind indexes below.
                return "INSERT OR REPLACE INTO `config_table_name` (`id`,`delay`,`note`,`appVersion`,`adStatus`,`interstitialAdDelay`,`config`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConfigEntity entity) {
                // Indexes start at 1 and follow the column list above, so index 7 is config.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getDelay());
                statement.bindString(3, entity.getNote());
                statement.bindString(4, entity.getAppVersion());
                statement.bindString(5, entity.getAdStatus());
                statement.bindLong(6, entity.getInterstitialAdDelay());
                // The whole config list goes into one text column; an empty list, for example, is
                // stored as "[]".
                final String _tmp = __configTypeConvertor.getGson().toJson(entity.getConfig());
                statement.bindString(7, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM config_table_name";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final ConfigEntity config, final Continuation<? super Unit> $completion) {
        // true asks Room to run the Callable as a write in a transaction context, off the caller's
        // thread; the suspended caller resumes with Unit.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns. An exception
                // skips it, so endTransaction rolls the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfConfigEntity.insert(config);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement. The outer finally returns it
                // even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<ConfigEntity> configsFlow() {
        final String _sql = "SELECT * FROM config_table_name";
        // 0 arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the read needs no transaction. Because config_table_name is in the table
        // list, Room runs call() again after each write to it and emits the new result.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"config_table_name"}, new Callable<ConfigEntity>() {
            @Override
            @Nullable
            public ConfigEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
                    final int _cursorIndexOfInterstitialAdDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitialAdDelay");
                    final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
                    final ConfigEntity _result;
                    // Only the first row is read; with an empty table the result is null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final long _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
                        final String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final String _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        final String _tmpAdStatus = _cursor.getString(_cursorIndexOfAdStatus);
                        final long _tmpInterstitialAdDelay = _cursor.getLong(_cursorIndexOfInterstitialAdDelay);
                        final String _tmp = _cursor.getString(_cursorIndexOfConfig);
                        // ConfigListType supplies the generic List<Config> type, which Gson needs
                        // to build Config elements rather than untyped maps.
                        final List<Config> _tmpConfig = __configTypeConvertor.getGson().fromJson(_tmp, new ConfigListType().getType());
                        _result = new ConfigEntity(_tmpId, _tmpDelay, _tmpNote, _tmpAppVersion, _tmpAdStatus, _tmpInterstitialAdDelay, _tmpConfig);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, while the query object is kept for the
                    // next emission.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is returned to Room's pool only when this Callable is finalized,
                // because every emission reuses it.
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Nothing needs to be supplied from outside, since ConfigTypeConvertor is created here
        // directly.
        return Collections.emptyList();
    }
}
