/*
 * Holds the Gson instance that writes and reads subscription lists.
 */
package com.mivotro.packet.data.database

import com.google.gson.Gson

class SubscriptionTypeConvertor {
    val gson = Gson()
}
