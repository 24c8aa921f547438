/*
 * Fetches app info and config info from the repository as flows on the IO dispatcher, and posts
 * each outcome to LiveData as a Success or Error result; config info posts Loading first. Each
 * config response with a body also replaces the cached config row: a delete is awaited, and after
 * a 500 ms pause a new row is inserted. loadConfigsFromDatabaseAsFlow collects the database flow
 * and forwards each row through a channel to configFlow. Only one database collection is kept at a
 * time.
 */
package com.mivotro.packet.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivotro.packet.data.database.entity.ConfigEntity
import com.mivotro.packet.models.ResponseApp
import com.mivotro.packet.models.ResponseConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.packet.repository.PacketRepository
import app.core.Result

class PacketViewModel(private val repository: PacketRepository) : ViewModel() {

    private val logTag = "PacketViewModel"

    val appInfoLiveData = MutableLiveData<Result<ResponseApp>>()

    val configInfoLiveData = MutableLiveData<Result<ResponseConfigInfo>>()

    // Rendezvous channel handing cached configs from the database to configFlow collectors
    private val configEvents = Channel<ConfigEntity>()

    val configFlow = configEvents.receiveAsFlow()

    private var databaseJob: Job? = null

    /**
     * postValue is used because this runs on the IO dispatcher; a failure with a null message is
     * posted as the text "null".
     */
    fun callAppInfo() = viewModelScope.launch(Dispatchers.IO) {
        repository.getAppInfo()
            .catch { cause ->
                Log.e(logTag, "Error from AppInfo PacketViewModel: ${cause.message}")
                appInfoLiveData.postValue(Result.Error(cause.message.toString()))
            }.flowOn(Dispatchers.IO).collect { result ->
                Log.e(logTag, "Response from AppInfo PacketViewModel: ${result.body().toString()}")
                appInfoLiveData.postValue(Result.Success(result.body()))
            }
    }

    fun callConfigInfo() = viewModelScope.launch(Dispatchers.IO) {
        configInfoLiveData.postValue(Result.Loading())
        repository.getConfigInfo()
            .catch { cause ->
                Log.e(logTag, "Error from ConfigInfo PacketViewModel: ${cause.message}")
                configInfoLiveData.postValue(Result.Error(cause.message.toString()))
            }.flowOn(Dispatchers.IO).collect { result ->
                result.body()?.let { cacheConfigs(it) }

                delay(2000)
                Log.e(logTag, "Response from ConfigInfo PacketViewModel: ${result.body().toString()}")
                // Success is posted even when the body is null; in that case caching is skipped.
                configInfoLiveData.postValue(Result.Success(result.body()))
            }
    }


    private fun cacheConfigs(responseConfigInfo: ResponseConfigInfo) {
        viewModelScope.launch {
            Log.e(logTag, "Cache Configs in PacketViewModel Successfully ")
            // deleteConfigsCache starts its own coroutine; it is awaited, so the delete always
            // comes before the insert.
            deleteConfigsCache().join()
            delay(500)
            saveConfigs(
                ConfigEntity(
                    0,
                    responseConfigInfo.delay,
                    responseConfigInfo.note,
                    responseConfigInfo.appVersion,
                    responseConfigInfo.adStatus,
                    responseConfigInfo.interstitialAdDelay,
                    responseConfigInfo.configs
                )
            )
        }
    }

    private fun deleteConfigsCache() = viewModelScope.launch {
        repository.dao().deleteAll()
        Log.e(logTag, "Delete Database Query Called")
    }

    private fun saveConfigs(config: ConfigEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.dao().insert(config)
        Log.e(logTag, "Save Database Query Called")
    }

    /**
     * The new collection starts first, then the previous job is cancelled and replaced, so calling
     * this again leaves one collector running.
     */
    fun loadConfigsFromDatabaseAsFlow() = viewModelScope.launch(Dispatchers.IO) {
        Log.e(logTag, "Get Database Query Called")
        repository.dao().configsFlow()
            .catch {
                Log.e(logTag, it.message.toString())
            }
            .flowOn(Dispatchers.IO)
            .collect {
                Log.e(logTag, "Fetched Data From Database")
                // send suspends until a configFlow collector takes the row. Without an active
                // collector, this collection stalls on the first emission. With several
                // collectors, each row goes to only one of them.
                configEvents.send(it)
            }
    }.also { databaseJob?.cancel(); databaseJob = it }


}
