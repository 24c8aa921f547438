package com.mivotro.packet.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mivotro.packet.models.Config

/**
 * The cached config info: one row, the config list stored as JSON by ConfigTypeConvertor.
 */
@Entity(tableName = "config_table_name")
data class ConfigEntity(
    @PrimaryKey val id: Int,
    val delay: Long,
    val note: String,
    val appVersion: String,
    val adStatus: String,
    val interstitialAdDelay: Long,
    val config: List<Config>
)
