package app.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivotro.packet.dto.AssetUrlItem
import com.mivotro.packet.dto.ServerConfig
import com.mivotro.packet.util.Utils
import com.tencent.mmkv.MMKV

/**
 * The server store on MMKV: each server's config under its guid in "SERVER_CONFIG" (a custom
 * server's raw JSON in "SERVER_RAW"), the guids newest first in "MAIN", the delays in "SERVER_PING";
 * the user's asset URLs, each as JSON under its id, in "ASSET".
 */
object AppCacheHolder {
    private const val GUIDS_KEY = "SERVER_GUIDS"
    private val gson = Gson()
    private val stores = HashMap<String, MMKV>()

    /**
     * Opens each MMKV store once per id and caches it. Multi-process mode lets V2RayVpnService,
     * which opens "MAIN" the same way, read these files.
     */
    private fun store(id: String) = synchronized(stores) { stores.getOrPut(id) { MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE) } }

    fun getServerGuids(): MutableList<String> {
        // When no list is stored, this returns an empty list that the caller may add to.
        val json = store("MAIN").decodeString(GUIDS_KEY) ?: return mutableListOf()
        return gson.fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
    }

    private fun saveServerGuids(guids: List<String>) = store("MAIN").encode(GUIDS_KEY, gson.toJson(guids))

    fun getServerConfig(guid: String): ServerConfig? {
        // A blank guid never looks up a stored server.
        if (guid.isBlank()) return null
        val json = store("SERVER_CONFIG").decodeString(guid) ?: return null
        return gson.fromJson(json, ServerConfig::class.java)
    }

    /** Stores the config under key, or under a new guid put first in the list when key is empty. */
    fun saveServerConfig(key: String, config: ServerConfig): String {
        val guid = key.ifEmpty { Utils.newId() }
        store("SERVER_CONFIG").encode(guid, gson.toJson(config))
        val guids = getServerGuids()
        // Saving under a guid already in the list keeps its place. Only a new guid goes first.
        if (!guids.contains(guid)) {
            guids.add(0, guid)
            saveServerGuids(guids)
        }
        return guid
    }

    fun removeServer(guid: String) {
        store("SERVER_CONFIG").removeValueForKey(guid)
        store("SERVER_RAW").removeValueForKey(guid)
        store("SERVER_PING").removeValueForKey(guid)
        // The list is rewritten without the guid. A guid that is not listed leaves the list as it
        // was.
        saveServerGuids(getServerGuids() - guid)
    }

    fun savePing(guid: String, ping: Long) = store("SERVER_PING").encode(guid, ping)

    /** Drops the delay results. */
    fun clearCache() = store("SERVER_PING").clearAll()

    /**
     * The delays in SERVER_PING and the asset URLs are kept. Only the servers and their list are
     * dropped.
     */
    fun clearServers() {
        store("SERVER_CONFIG").clearAll()
        store("SERVER_RAW").clearAll()
        store("MAIN").removeValueForKey(GUIDS_KEY)
    }

    /**
     * Every read goes through store(), so the store opens again after close().
     */
    val assetStorage: MMKV get() = store("ASSET")

    /** Each stored asset URL with its id. */
    fun decodeAssetUrls(): List<Pair<String, AssetUrlItem>> = assetStorage.allKeys().orEmpty().mapNotNull { id ->
        assetStorage.decodeString(id)?.let { id to gson.fromJson(it, AssetUrlItem::class.java) }
    }

    /** Releases the open stores; the next call opens them again. */
    fun close() = synchronized(stores) { stores.clear() }
}
