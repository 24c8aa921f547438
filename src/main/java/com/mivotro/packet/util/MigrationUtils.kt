package com.mivotro.packet.util

import android.content.Context
import android.util.Log
import app.core.AppCacheHolder
import com.tencent.mmkv.MMKV

object MigrationUtils {

    /** Set at start when the stored pref_last_version is not this version's. */
    @Volatile
    var needsMigration = false

    /**
     * After an update, drops the servers and delays that the old version cached, and the selected
     * server, so they are fetched and chosen again; the settings stay. Null when no migration is
     * needed, true when done, false when it failed.
     */
    fun migrate(context: Context): Boolean? {
        if (!needsMigration) return null
        return try {
            AppCacheHolder.clearServers()
            AppCacheHolder.clearCache()
            MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).removeValueForKey("SELECTED_SERVER")
            // The flag is cleared only on success, so a failed migration runs again on the next
            // call.
            needsMigration = false
            true
        } catch (e: Exception) {
            Log.e("MigrationUtils", "migration failed", e)
            false
        }
    }
}
