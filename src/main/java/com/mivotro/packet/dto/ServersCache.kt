package com.mivotro.packet.dto

/**
 * One row of the server list: the stored server with the flag, mark and country of its config
 * entry; ping is filled in when the delay test answers.
 */
data class ServersCache(
    val guid: String,
    val config: ServerConfig,
    val symbol: String,
    val mark: Boolean,
    val countryName: String,
    var ping: String
)
