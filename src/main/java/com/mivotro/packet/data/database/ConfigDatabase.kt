/*
 * Room database of ConfigEntity rows at schema version 7, list columns converted by
 * ConfigTypeConvertor, reached through ConfigDao.
 */
package com.mivotro.packet.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mivotro.packet.data.database.entity.ConfigEntity
import dao.ConfigDao

@Database(entities = [ConfigEntity::class], version = 7, exportSchema = false)
@TypeConverters(ConfigTypeConvertor::class)
abstract class ConfigDatabase : RoomDatabase() {
    abstract fun getConfigDao(): ConfigDao
}
