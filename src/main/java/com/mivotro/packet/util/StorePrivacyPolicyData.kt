/*
 * Stores one privacy-policy flag in a Preferences DataStore; saving only ever sets it true, and
 * reading emits false until then.
 */
package com.mivotro.packet.util

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StorePrivacyPolicyData (private val context: Context){
    companion object {
        /**
         * Declared in the companion, so every instance of this class shares the same DataStore
         * file.
         */
        val Context.dataStore by preferencesDataStore(name = "privacy_policy_datastore")
        val privacyPolicyKey = booleanPreferencesKey("privacy_policy_key")
    }

    /**
     * Suspends until the edit has been written.
     */
    suspend fun savePrivacyPolicyData() {
        context.dataStore.edit { settings ->
            settings[privacyPolicyKey] = true
        }
    }

    fun getPrivacyPolicyData(): Flow<Boolean> = context.dataStore.data.map { settings ->
        settings[privacyPolicyKey] ?: false
    }
}
