/*
 * Keeps the main screen's list of imported proxy servers and the LiveData that report service
 * state, network state and a connection countdown. Configs go through importConfigs into
 * AppCacheHolder, and each saved entry is added to serverList. getPingServers sends each server's
 * built config to the test service through MessageUtil. The results come back as broadcasts to
 * serviceReceiver, which updates the list, pingedConfigList and pingEventFlow on the main thread.
 * networkChecker has to be assigned within a second of construction, and registerServiceReceiver
 * has to run before the view model is cleared.
 */
package com.mivotro.packet.viewmodel

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import app.core.AppCacheHolder
import app.core.ServiceManager

import com.mivotro.packet.dto.ServerConfig
import com.mivotro.packet.dto.ServersCache
import com.mivotro.packet.dto.V2rayConfig
import com.mivotro.packet.models.Config
import com.mivotro.packet.util.ConfigImporter
import com.mivotro.packet.util.MessageUtil
import com.mivotro.packet.util.NetworkConnectivityObserver
import com.mivotro.packet.util.SpeedtestUtil
import com.mivotro.packet.util.Utils
import com.mivotro.packet.util.V2rayConfigUtil
import com.tencent.mmkv.MMKV

import enums.ConfigType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomMainViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG = "CustomMainViewModel"
    lateinit var networkChecker: NetworkConnectivityObserver
    var timerJob: Job? = null


    private val serverRawStore by lazy { MMKV.mmkvWithID("SERVER_RAW", MMKV.MULTI_PROCESS_MODE) }
    private val settingsStore by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Set to true by service broadcasts with keys 11 and 31, and to false by 12, 32 and 41 or when
     * the receiver is registered.
     */
    val vpnRunning by lazy { MutableLiveData<Boolean>() }

    /**
     * Read once at construction, then refreshed after each import and after a migration.
     */
    var subscriptionIds: MutableList<String> = AppCacheHolder.getServerGuids()

    val serverList = mutableListOf<ServersCache>()
    private val pingedConfigList = mutableListOf<ServersCache>()
    private var pingJob: Job? = null
    private var receiverRegistered = false

    val countdown by lazy { MutableLiveData<Int>() }
    val connectionState by lazy { MutableLiveData<Boolean>() }
    val timerFinished by lazy { MutableLiveData<Boolean>() }

    /**
     * A default Channel has no buffer, so each send waits until a collector of pingEventFlow takes
     * the value.
     */
    private val pingEvents = Channel<Int>()
    val pingEventFlow: Flow<Int> = pingEvents.receiveAsFlow()

    /**
     * This is the subscription id that importConfig uses whenever it is not given one.
     */
    private var cachedSubscriptionId: String = settingsStore.decodeString("cache_subscription_id", "")!!
    private var cachedKeywordFilter: String = settingsStore.decodeString("cache_keyword_filter", "")!!

    private val coroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * The one-second wait gives the owner time to assign the lateinit networkChecker before it is
     * read. Every connectivity change is posted 200 ms later. A lost network also stops the VPN
     * and cancels the countdown.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            networkChecker.connectivityState.collect(object : FlowCollector<Boolean> {
                override suspend fun emit(it: Boolean) {
                    delay(200)
                    connectionState.postValue(it)
                    Log.e(TAG, "NetworkConnectionState: $it")
                    if (it) {
                        Log.e(TAG, "Network is connected...")
                    } else {
                        ServiceManager.stopVpn(getApplication<Application>())
                        timerJob?.cancel()
                        Log.e(TAG, "Network is disconnect...")
                    }
                }
            })
        }
    }

    fun resetState() {
    }

    fun stopV2Ray() {
        MessageUtil.startV2RayTestService(getApplication<Application>(), 72, "")
        AppCacheHolder.clearCache()
    }

    /**
     * Linear scan that returns the first match, or -1 when no server has that guid.
     */
    fun indexOfGuid(guid: String): Int {
        serverList.forEachIndexed { index, item ->
            if (item.guid == guid)
                return index
        }
        return -1
    }

    /**
     * Posts delay, delay-1, …, 1 to countdown one second apart, then posts timerFinished and
     * stops the service. For example, 3 posts 3, 2, 1 over three seconds. 0 allows at once; a
     * negative value posts nothing.
     */
    fun startAllowConnectionTimer(delay: Int) {
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            var localTime = delay
            // The range holds delay+1 steps: delay steps that wait and count down, then one step
            // that finishes. Example with 2: wait, post 2; wait, post 1; then post timerFinished
            // and stop the VPN. A negative delay gives an empty range, so nothing happens.
            for (i in 0..localTime) {
                Log.e(TAG, "Repeat Time: $i")
                if (localTime != 0) {
                    delay(1000)
                    countdown.postValue(localTime)
                    localTime -= 1
                    Log.e(TAG, "Local Time: $localTime")
                } else {
                    timerFinished.postValue(true)
                    ServiceManager.stopVpn(getApplication<Application>())
                    Log.e(TAG, "Timer Done")
                    // The job cancels itself here, and the break ends the loop right away.
                    timerJob?.cancel()
                    break
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher. A failing config is logged and skipped, and the
     * rest are still imported.
     */
    fun importConfigs(servers: List<Config>) = viewModelScope.launch {
        servers.forEach { config ->
            try {
                importConfig(config)
                subscriptionIds = AppCacheHolder.getServerGuids()
                // The guid at index 0 is taken as the entry just saved. If that guid has no stored
                // config, this config adds nothing to the list.
                val configCache = AppCacheHolder.getServerConfig(subscriptionIds[0]) ?: return@forEach
                serverList.add(
                    ServersCache(
                        subscriptionIds[0],
                        configCache,
                        config.symbol,
                        config.mark,
                        config.countryName,
                        ""
                    )
                )
            } catch (e: Exception) {
                Log.e(TAG, "ImportConfigsMethod: ${e.message}")
            }
        }
    }

    /**
     * The count is only logged, so the caller cannot tell whether the import succeeded.
     */
    private fun importConfig(cfg: Config, subid: String? = "") {
        var id = if (subid.isNullOrEmpty()) {
            cachedSubscriptionId
        } else {
            subid
        }
        var count = 0
        val isFromEmptyId = subid.isNullOrEmpty()
        // Types other than "string" and "fragment" leave count at 0 and go straight to the
        // fallback below.
        if (cfg.config.configType == "string") {
            count = ConfigImporter.importBatch(cfg.config.stringServer, id, isFromEmptyId)
            Log.v(TAG, "Config Type : string, Count : ${count} ")
        } else if (cfg.config.configType == "fragment") {
            val fragmentJson = Gson().toJson(cfg.config.fragmentServer)
            count = importFullConfig(fragmentJson, id)
        }

        // Fallback for a failed or unknown import: fragmentServer's text is decoded with
        // Utils.decode and imported as a batch.
        if (count <= 0) {
            val b64Config = Utils.decode(cfg.config.fragmentServer.toString())
            count = ConfigImporter.importBatch(b64Config, id, isFromEmptyId)
        }

        if (count > 0) {
            Log.v(TAG, "Config added succesfully")
        } else {
            Log.v(TAG, "Import Config Failed...")
        }
    }

    /**
     * Returns 1 when one config is stored and 0 when the input is rejected. A Gson parse error is
     * thrown to the caller.
     */
    private fun importFullConfig(server: String?, subid: String): Int {
        if (server == null) return 0
        // This is a plain substring check for the three section names. The JSON is only parsed
        // after it passes.
        if (!server.contains("inbounds") ||
            !server.contains("outbounds") ||
            !server.contains("routing")
        ) return 0

        val cfg = ServerConfig.create(ConfigType.CUSTOM)
        cfg.remarks = System.currentTimeMillis().toString()
        cfg.subscriptionId = subid
        val full = Gson().fromJson(server, V2rayConfig::class.java)
        cfg.fullConfig = full
        // The returned key is also used to store the unparsed JSON in serverRawStore, so both
        // records share one id.
        val key = AppCacheHolder.saveServerConfig("", cfg)
        serverRawStore?.encode(key, server)
        return 1
    }

    /**
     * Each server waits delay milliseconds before its request, so requests go out spaced apart.
     * Any exception ends the whole loop. Servers whose config build fails are skipped.
     */
    fun getPingServers(delay: Long) = viewModelScope.launch(Dispatchers.Default) {
        try {
            // A copy: the list may be refilled on the main thread while these requests go out.
            serverList.toList().forEach { server ->
                delay(delay)
                val result = V2rayConfigUtil.getV2rayConfig(getApplication<Application>(), server.guid)
                if (result.status) {
                    // Code 7 sends the guid together with the built config. The result comes back
                    // as a key-71 broadcast.
                    MessageUtil.startV2RayTestService(
                        getApplication<Application>(),
                        7,
                        Pair(server.guid, result.content)
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }.also { pingJob = it }

    /** Stops pinging: the queued requests here and the tests still running in the test service. */
    fun cancelPingJobs() {
        pingJob?.cancel()
        MessageUtil.startV2RayTestService(getApplication<Application>(), 72, "")
    }

    /** The servers whose delay test has answered, in the order the answers came. */
    fun getPingedConfigList() = pingedConfigList

    /** After a migration of old data, the list starts again from what the store now holds. */
    fun migrateDone() {
        serverList.clear()
        subscriptionIds = AppCacheHolder.getServerGuids()
    }

    /** The update sheet's update action: the app's page in the Play Store. */
    fun startUpdate(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=${activity.packageName}".toUri()))
    }

    /** Declining the update stops the proxy; the sheet then leaves the app. */
    fun cancelUpdate() = ServiceManager.stopVpn(getApplication<Application>())

    /**
     * Dismissing the sheet counts as declining the update.
     */
    fun onUpdateDialogDismissed() = cancelUpdate()

    fun registerServiceReceiver() {
        // vpnRunning starts as false until a service broadcast reports otherwise.
        vpnRunning.value = false
        // This view model outlives a rebuilt screen: the receiver registered by the last one is
        // replaced, so each broadcast is handled once.
        if (receiverRegistered) getApplication<Application>().unregisterReceiver(serviceReceiver)
        receiverRegistered = true
        // The flagged overload exists from API 33. A non-exported receiver only gets broadcasts
        // from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            getApplication<Application>().registerReceiver(
                serviceReceiver,
                IntentFilter("com.mivotro.packet.action.activity"), Context.RECEIVER_NOT_EXPORTED
            )
            Log.v(TAG, "Main View Model 1  Registered Successfully")
        } else {
            getApplication<Application>().registerReceiver(
                serviceReceiver,
                IntentFilter("com.mivotro.packet.action.activity")
            )
            Log.v(TAG, "Main View Model 2  Registered Successfully")
        }
        // Code 1 is sent only after the receiver is in place, so any broadcast the service sends
        // in reply is not missed.
        MessageUtil.sendToService(getApplication<Application>(), 1)
    }

    /**
     * receiver for service state and ping result broadcasts
     */
    private val serviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // A null intent or a missing key matches no branch, so nothing changes.
            when (intent?.getIntExtra("key", 0)) {
                11 -> {
                    vpnRunning.value = true
                }

                12 -> {
                    vpnRunning.value = false
                }

                31 -> {
                    vpnRunning.value = true
                }

                32, 41 -> {
                    vpnRunning.value = false
                }

                61 -> {

                }

                71 -> {
                    loadPingServersFromService(intent)
                }
            }
        }
    }

    /**
     * Runs on the main thread, so serverList and pingedConfigList are only changed there. Example:
     * ("a", 120) for the server at index 3 sets its ping to "120", adds it to pingedConfigList and
     * emits 3.
     */
    private fun loadPingServersFromService(intent: Intent?) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val content = intent?.getSerializableExtra("content")
            // The extra is cast to a guid/delay pair. Any other content throws and is logged
            // below.
            val ping = content as Pair<String, Long>
            AppCacheHolder.savePing(ping.first, ping.second)
            if (indexOfGuid(ping.first) != -1) {
                serverList[indexOfGuid(ping.first)].ping = "${ping.second}"
                pingedConfigList.add(serverList[indexOfGuid(ping.first)])
            }
            Log.e(TAG, "${ping.second}")
            // If the guid is not in the list, -1 is emitted, and the ping has still been saved in
            // AppCacheHolder.
            pingEvents.send(indexOfGuid(ping.first))
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }

    override fun onCleared() {
        getApplication<Application>().unregisterReceiver(serviceReceiver)
        // Only children of this IO scope are cancelled. viewModelScope jobs are cancelled by the
        // framework.
        coroutineScope.coroutineContext[Job]?.cancelChildren()
        SpeedtestUtil.closeSockets()
        Log.v(TAG, "Main ViewModel is cleared")
        super.onCleared()
    }


}
