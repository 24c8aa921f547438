/*
 * Caches two things: a Gson-serialized list of backup endpoints, encrypted with a Tink AEAD and
 * stored in DataStore, and a single config row kept through ConfigDao. getConfigInfo joins the two
 * into one ResponseConfigInfo. performSmartMigrationCacheInUpdate compares the stored version code
 * with a hardcoded current code. After an upgrade, or when no code is stored but older cached data
 * exists, it deletes the encrypted endpoints and resets the config row to defaults, keeping only
 * configs and subscriptions.
 */
package com.mivotro.packet.data.manager

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivotro.packet.data.database.ConfigDao
import com.mivotro.packet.data.database.entity.ConfigEntity
import com.mivotro.packet.models.ResponseConfigInfo
import com.mivotro.packet.models.ResponseEndpoint
import com.mivotro.packet.util.TinkCryptoManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Singleton
class HybridCacheManager @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val cryptoManager: TinkCryptoManager,
    private val configDao: ConfigDao,
    private val gson: Gson
) {
    companion object {
        /**
         * Holds Base64 text of the AEAD ciphertext of the JSON endpoint list.
         */
        private val SETTINGS_KEY = stringPreferencesKey("secure_app_settings_v2")
        private val VERSION_CODE_KEY = longPreferencesKey("last_installed_version_code")

        // Marker for "no version code has been stored yet"
        private const val CACHE_NOT_RECORDED = -1L
    }

    /**
     * One edit applies the removal and the new version code together. A failure is printed and
     * swallowed, so the caller still goes on to reset the config row.
     */
    private suspend fun clearBackupUrlAndSaveNewVersionCode(newVersionCode: Long) {
        try {
            dataStore.edit { preferences ->
                preferences.remove(SETTINGS_KEY)
                preferences[VERSION_CODE_KEY] = newVersionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Consulted only when no version code is stored, to tell an install that predates version
     * tracking from a fresh one. DAO errors count as no config, and unreadable endpoints count as
     * none.
     */
    private suspend fun hasLegacyCacheData(): Boolean {
        val hasBackupUrls = !getBackupUrls().isNullOrEmpty()
        val hasConfig = try {
            configDao.getConfig()?.config?.isNotEmpty() == true
        } catch (_: Throwable) {
            false
        }
        return hasBackupUrls || hasConfig
    }

    // Replaces the stored settings with defaults, keeping only configs and subscriptions
    private suspend fun keepOnlyConfigsAndSubsInDatabase() {
        try {
            val current = configDao.getConfig()
            val safeConfigs = current?.config ?: emptyList()
            val safeSubs = current?.subscriptions ?: emptyList()
            // Uses id 1, the same id as saveConfigInfo, so this overwrites the single cached row
            // with fixed defaults.
            configDao.replaceAllConfigs(
                ConfigEntity(
                    id = 1,
                    delay = 16_000L,
                    appVersion = "1.5.3.7",
                    vpnServiceDelay = 14_000L,
                    dialogBannerDelay = 60_000L,
                    batchSize = 5,
                    concurrency = 10,
                    strategy = "randomized",
                    loadingCounterSize = 150,
                    config = safeConfigs,
                    subscriptions = safeSubs,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the cache was reset. For example, a saved code of 4000010 is below
     * 4000020, so it clears and returns true; a saved code of 4000020 or higher returns false and
     * changes nothing.
     */
    suspend fun performSmartMigrationCacheInUpdate(): Boolean = withContext(Dispatchers.IO) {
        val currentAppVersionCode = 4000020L
        val savedVersionCode = dataStore.data.first()[VERSION_CODE_KEY] ?: CACHE_NOT_RECORDED

        if (savedVersionCode != CACHE_NOT_RECORDED) {
            if (savedVersionCode >= currentAppVersionCode) return@withContext false
            clearBackupUrlAndSaveNewVersionCode(currentAppVersionCode)
            keepOnlyConfigsAndSubsInDatabase()
            return@withContext true
        }

        // No code is stored but data exists, so this is treated as an upgrade from a build that
        // predates the version key.
        if (hasLegacyCacheData()) {
            clearBackupUrlAndSaveNewVersionCode(currentAppVersionCode)
            keepOnlyConfigsAndSubsInDatabase()
            return@withContext true
        }

        // On a fresh install it only records the code, so later launches take the comparison
        // branch. This edit is not wrapped in try, so a DataStore error propagates.
        dataStore.edit { preferences ->
            preferences[VERSION_CODE_KEY] = currentAppVersionCode
        }
        return@withContext false
    }

    suspend fun getBackupUrls(): List<ResponseEndpoint>? = withContext(Dispatchers.IO) {
        // A missing key gives null, which is distinct from a stored empty list.
        val encryptedBase64 = dataStore.data.map { it[SETTINGS_KEY] }.first() ?: return@withContext null
        // Any Base64, decryption or JSON failure yields null instead of throwing. Decryption
        // passes null associated data, which must match saveBackupUrls.
        runCatching {
            val encryptedBytes = Base64.decode(encryptedBase64, Base64.NO_WRAP)
            val decryptedBytes = cryptoManager.getAead().decrypt(encryptedBytes, null)
            val json = String(decryptedBytes, Charsets.UTF_8)
            val type = object : TypeToken<List<ResponseEndpoint>>() {}.type
            return@runCatching gson.fromJson<List<ResponseEndpoint>>(json, type)
        }.getOrNull()
    }

    suspend fun getConfigInfo(): ResponseConfigInfo? = withContext(Dispatchers.IO) {
        // Requires a stored row; with none, the non-null assertion throws.
        val entity = configDao.getConfig()!!
        // An empty config list counts as no cached info, even if backup endpoints are stored.
        if (entity.config.isEmpty()) return@withContext null
        return@withContext ResponseConfigInfo(
            backupUrls = getBackupUrls() ?: emptyList(),
            configs = entity.config,
            subscriptions = entity.subscriptions,
            delay = entity.delay,
            appVersion = entity.appVersion,
            vpnServiceDelay = entity.vpnServiceDelay,
            dialogBannerDelay = entity.dialogBannerDelay,
            strategy = entity.strategy,
            concurrency = entity.concurrency,
            batchSize = entity.batchSize,
            loadingCounterSize = entity.loadingCounterSize
        )
    }

    suspend fun saveBackupUrls(urls: List<ResponseEndpoint>) = withContext(Dispatchers.IO) {
        try {
            val jsonToEncrypt = gson.toJson(urls)
            // Encrypts with null associated data so getBackupUrls can decrypt it.
            val encryptedBytes = cryptoManager.getAead().encrypt(jsonToEncrypt.toByteArray(Charsets.UTF_8), null)
            val encryptedBase64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            dataStore.edit { it[SETTINGS_KEY] = encryptedBase64 }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun saveConfigInfo(info: ResponseConfigInfo) = withContext(Dispatchers.IO) {
        val entity = ConfigEntity(
            id = 1,
            delay = info.delay,
            appVersion = info.appVersion,
            vpnServiceDelay = info.vpnServiceDelay,
            dialogBannerDelay = info.dialogBannerDelay,
            strategy = info.strategy,
            concurrency = info.concurrency,
            batchSize = info.batchSize,
            loadingCounterSize = info.loadingCounterSize,
            config = info.configs,
            subscriptions = info.subscriptions
        )
        // Unlike saveBackupUrls, errors here are not caught and reach the caller.
        configDao.replaceAllConfigs(entity)
    }
}
