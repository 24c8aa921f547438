/*
 * Captures List<Config> as a runtime type so Gson can parse stored configs.
 */
package com.mivotro.packet.data.database

import com.google.gson.reflect.TypeToken
import com.mivotro.packet.models.Config

class ConfigListType : TypeToken<List<Config>>()
