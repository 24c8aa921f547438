/*
 * Exercises PacketViewModel through a real PacketRepository. A ConfigServer serves files from
 * stubs/configserver, a Retrofit ApiService points at the port it reports, and the repository uses
 * an in-memory Room database. The view model posts Result values to LiveData, and postsOf collects
 * those posts until the latest one is no longer Loading. configFlow carries the database row that
 * fetched config info is cached as, and loadConfigsFromDatabaseAsFlow starts reading it.
 */
package com.mivotro.packet.viewmodel

import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.core.Result
import app.packet.repository.PacketRepository
import com.mivotro.packet.data.database.ConfigDatabase
import com.mivotro.packet.data.database.entity.ConfigEntity
import com.mivotro.packet.idleUntil
import com.mivotro.packet.models.ResponseApp
import configserver.ConfigServer
import datasources.LocalDataSource
import datasources.RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class PacketViewModelTest {
    /**
     * The server is built with the test instance, so its port is known before apiService's base
     * URL is formed.
     */
    private val server = ConfigServer(0, Path.of("stubs/configserver"))
    /**
     * The database is in memory, so each test starts empty, and tearDown closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ConfigDatabase::class.java).build()
    private val apiService = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
    private val viewModel = PacketViewModel(
        PacketRepository(ApplicationProvider.getApplicationContext(), RemoteDataSource(apiService), LocalDataSource(database.getConfigDao()))
    )

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    /**
     * The observer is attached before the call, so an early Loading post is captured too.
     */
    private fun <D> postsOf(liveData: LiveData<Result<D>>, call: () -> Unit): List<Result<D>> {
        val posts = mutableListOf<Result<D>>()
        liveData.observeForever { posts.add(it) }
        call()
        idleUntil { posts.isNotEmpty() && posts.last() !is Result.Loading }
        return posts
    }

    @Test
    fun configInfoIsPostedThenCachedRowComesBackOnConfigFlow() {
        val posts = postsOf(viewModel.configInfoLiveData) { viewModel.callConfigInfo() }
        assertTrue(posts.first() is Result.Loading)
        val served = (posts.last() as Result.Success).data!!
        // The stub serves four configs, in this order.
        assertEquals(listOf("US", "DE", "NL", "FR"), served.configs.map { it.symbol })
        // The served link is expected to name the running server's own port.
        assertTrue(served.configs[0].config.stringServer.contains("@127.0.0.1:${server.port}?"))

        // This reader starts before the load and awaits the first row on IO, while idleUntil turns
        // the main looper.
        val cached = CoroutineScope(Dispatchers.IO).async { viewModel.configFlow.first() }
        viewModel.loadConfigsFromDatabaseAsFlow()
        idleUntil { cached.isCompleted }
        val row = runBlocking { cached.await() }
        // The cached row mirrors the served info: delay 500, the note, version 1.5, the ad status
        // and the config list.
        assertEquals(
            listOf(500L, "Servers of the local config server", "1.5", "dialog_banner", served.configs),
            listOf(row.delay, row.note, row.appVersion, row.adStatus, row.config)
        )

        // A second read, as the sheet's retry starts, replaces the first: the next change comes once.
        val rows = mutableListOf<ConfigEntity?>()
        // This collector runs on the main dispatcher, which idleUntil drives.
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.configFlow.collect { rows.add(it) } }
        viewModel.loadConfigsFromDatabaseAsFlow()
        idleUntil { rows.size == 1 }
        val before = viewModel.configInfoLiveData.value
        viewModel.callConfigInfo()
        // The wait is for a new Success object, not the earlier one, so the refetch has finished.
        idleUntil { viewModel.configInfoLiveData.value.let { it is Result.Success && it !== before } }
        // The two non-null rows are the one read at the load and the single change the refetch
        // writes.
        assertEquals(2, rows.count { it != null })
        collector.cancel()
    }

    @Test
    fun appInfoIsPosted() {
        val posts = postsOf(viewModel.appInfoLiveData) { viewModel.callAppInfo() }
        // The stub's app info has version 1.5, delay 3000 and the channel link.
        assertEquals(ResponseApp(appVersion = "1.5", delay = 3000, channelLink = "https://t.me/example_channel"), (posts.last() as Result.Success).data)
    }

    @Test
    fun configInfoIsAnErrorWithTheServerStopped() {
        // With the server stopped before the call, the request cannot connect.
        server.stop()
        // Loading and Error may reach the main thread as one post: only the last one counts here.
        val posts = postsOf(viewModel.configInfoLiveData) { viewModel.callConfigInfo() }
        assertTrue(posts.last() is Result.Error)
    }
}
