/*
 * Implements ConfigDao against a RoomDatabase with hand-bound SQL statements. Writes go through an
 * insert adapter that binds eleven columns in the order of its INSERT statement, and it turns the
 * config and subscription lists into JSON text with Gson. getConfig reverses this: it finds each
 * column by name and parses the two JSON columns back into typed lists using the TypeToken
 * subclasses. insertConfig and deleteAllConfigs suspend while they write, getConfig blocks its
 * caller, and replaceAllConfigs runs the interface's delete-then-insert body in one transaction.
 */
package com.mivotro.packet.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mivotro.packet.data.database.entity.ConfigEntity
import com.mivotro.packet.models.Config
import com.mivotro.packet.models.Subscription

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ConfigDao_Impl(
  __db: RoomDatabase,
) : ConfigDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfConfigEntity: EntityInsertAdapter<ConfigEntity>

  private val __configTypeConvertor: ConfigTypeConvertor = ConfigTypeConvertor()

  private val __subscriptionTypeConvertor: SubscriptionTypeConvertor =
      SubscriptionTypeConvertor()
  init {
    this.__db = __db
    this.__insertAdapterOfConfigEntity = object : EntityInsertAdapter<ConfigEntity>() {
      // With OR ABORT, a constraint conflict such as a duplicate key fails the statement instead
      // of replacing the existing row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `config` (`id`,`delay`,`appVersion`,`vpnServiceDelay`,`dialogBannerDelay`,`strategy`,`concurrency`,`batchSize`,`loadingCounterSize`,`configs`,`subscriptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes start at 1 and must follow the column order in createQuery; Int fields are
      // widened to Long for bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: ConfigEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.delay)
        statement.bindText(3, entity.appVersion)
        statement.bindLong(4, entity.vpnServiceDelay)
        statement.bindLong(5, entity.dialogBannerDelay)
        statement.bindText(6, entity.strategy)
        statement.bindLong(7, entity.concurrency.toLong())
        statement.bindLong(8, entity.batchSize.toLong())
        statement.bindLong(9, entity.loadingCounterSize.toLong())
        // The entity's config property goes into the configs column as JSON, so an empty list is
        // stored as "[]".
        val _tmp: String = this@ConfigDao_Impl.__configTypeConvertor.gson.toJson(entity.config)
        statement.bindText(10, _tmp)
        val _tmp_1: String = this@ConfigDao_Impl.__subscriptionTypeConvertor.gson.toJson(entity.subscriptions)
        statement.bindText(11, _tmp_1)
      }
    }
  }

  /**
   * The flags make this a write (not read-only) that runs in its own transaction.
   */
  public override suspend fun insertConfig(config: ConfigEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConfigEntity.insert(_connection, config)
  }

  /**
   * Not suspending: performBlocking holds the calling thread until the read-only query finishes,
   * so callers need a thread that may block.
   */
  public override fun getConfig(): ConfigEntity? {
    val _sql: String = "Select * from config limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Lookup by name throws if any expected column is absent, rather than reading the wrong
        // column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDelay: Int = getColumnIndexOrThrow(_stmt, "delay")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _columnIndexOfVpnServiceDelay: Int = getColumnIndexOrThrow(_stmt, "vpnServiceDelay")
        val _columnIndexOfDialogBannerDelay: Int =
            getColumnIndexOrThrow(_stmt, "dialogBannerDelay")
        val _columnIndexOfStrategy: Int = getColumnIndexOrThrow(_stmt, "strategy")
        val _columnIndexOfConcurrency: Int = getColumnIndexOrThrow(_stmt, "concurrency")
        val _columnIndexOfBatchSize: Int = getColumnIndexOrThrow(_stmt, "batchSize")
        val _columnIndexOfLoadingCounterSize: Int =
            getColumnIndexOrThrow(_stmt, "loadingCounterSize")
        val _columnIndexOfConfigs: Int = getColumnIndexOrThrow(_stmt, "configs")
        val _columnIndexOfSubscriptions: Int = getColumnIndexOrThrow(_stmt, "subscriptions")
        val _result: ConfigEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Stored integers come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits, so 4294967297 becomes 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDelay: Long
          _tmpDelay = _stmt.getLong(_columnIndexOfDelay)
          val _tmpAppVersion: String
          _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
          val _tmpVpnServiceDelay: Long
          _tmpVpnServiceDelay = _stmt.getLong(_columnIndexOfVpnServiceDelay)
          val _tmpDialogBannerDelay: Long
          _tmpDialogBannerDelay = _stmt.getLong(_columnIndexOfDialogBannerDelay)
          val _tmpStrategy: String
          _tmpStrategy = _stmt.getText(_columnIndexOfStrategy)
          val _tmpConcurrency: Int
          _tmpConcurrency = _stmt.getLong(_columnIndexOfConcurrency).toInt()
          val _tmpBatchSize: Int
          _tmpBatchSize = _stmt.getLong(_columnIndexOfBatchSize).toInt()
          val _tmpLoadingCounterSize: Int
          _tmpLoadingCounterSize = _stmt.getLong(_columnIndexOfLoadingCounterSize).toInt()
          val _tmpConfigs: List<Config>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfConfigs)
          // Gson needs the generic type that ConfigListType captures to build a List<Config>; a
          // stored "[]" parses to an empty list.
          _tmpConfigs = this@ConfigDao_Impl.__configTypeConvertor.gson.fromJson<List<Config>>(_tmp, ConfigListType().type)
          val _tmpSubscriptions: List<Subscription>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSubscriptions)
          _tmpSubscriptions = this@ConfigDao_Impl.__subscriptionTypeConvertor.gson.fromJson<List<Subscription>>(_tmp_1, SubscriptionListType().type)
          _result = ConfigEntity(_tmpId,_tmpDelay,_tmpAppVersion,_tmpVpnServiceDelay,_tmpDialogBannerDelay,_tmpStrategy,_tmpConcurrency,_tmpBatchSize,_tmpLoadingCounterSize,_tmpConfigs,_tmpSubscriptions)
        } else {
          // An empty table gives null.
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or JSON parse
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the interface's default body in one transaction, so if the insert fails the delete is
   * rolled back and the old row remains.
   */
  public override suspend fun replaceAllConfigs(config: ConfigEntity): Unit = performInTransactionSuspending(__db) {
    super@ConfigDao_Impl.replaceAllConfigs(config)
  }

  /**
   * There is no WHERE clause, so the single step removes every row.
   */
  public override suspend fun deleteAllConfigs(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "Delete from config"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
