/*
 * Holds the Gson instance that writes and reads config lists.
 */
package com.mivotro.packet.data.database

import com.google.gson.Gson

class ConfigTypeConvertor {
    val gson = Gson()
}
