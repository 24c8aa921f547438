/*
 * Reads and writes a config table meant to hold one row: getConfig returns the first row or null,
 * and replaceAllConfigs deletes all rows, then inserts one, inside a transaction.
 */
package com.mivotro.packet.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.mivotro.packet.data.database.entity.ConfigEntity

@Dao
interface ConfigDao {
    @Insert
    suspend fun insertConfig(config: ConfigEntity)

    @Query("Select * from config limit 1")
    fun getConfig(): ConfigEntity?

    @Query("Delete from config")
    suspend fun deleteAllConfigs()

    @Transaction
    suspend fun replaceAllConfigs(config: ConfigEntity) {
        deleteAllConfigs()
        insertConfig(config)
    }
}
