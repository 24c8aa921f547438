package app.packet.repository

import android.content.Context
import com.mivotro.packet.models.appInfo.ResponseAppInfo
import com.mivotro.packet.models.configInfo.ResponseConfigInfo
import datasource.LocalDataSource
import datasource.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import zi.l0_2

class PacketRepository(
    private val context: Context,
    private val remote: RemoteDataSource,
    private val localDataSource: LocalDataSource
) {

    /**
     * Same instance as localDataSource, exposed for callers outside the repository.
     */
    val dataSource: LocalDataSource = localDataSource

    /**
     * Each collection calls the remote source once and emits that single result; nothing is cached
     * or read from the local source.
     */
    suspend fun getAppInfo(): Flow<l0_2<ResponseAppInfo>> = flow {
        emit(remote.getAppInfo())
    }

    suspend fun getConfigInfo(): Flow<l0_2<ResponseConfigInfo>> = flow {
        emit(remote.getConfigInfo())
    }

}
