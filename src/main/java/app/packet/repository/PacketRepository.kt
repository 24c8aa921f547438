/*
 * Wraps the remote and local data sources. Each suspend getter returns a cold Flow that calls the
 * remote source and emits its Retrofit Response, while dataSource and dao() expose the local side.
 */
package app.packet.repository

import android.content.Context
import com.mivotro.packet.models.ResponseApp
import com.mivotro.packet.models.ResponseConfigInfo
import dao.ConfigDao
import datasources.LocalDataSource
import datasources.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class PacketRepository(
    private val context: Context,
    private val remote: RemoteDataSource,
    private val localDataSource: LocalDataSource
) {

    val dataSource: LocalDataSource = localDataSource

    fun dao(): ConfigDao = localDataSource.configDao

    /**
     * Nothing is requested until the flow is collected, and each new collection repeats the remote
     * call.
     */
    suspend fun getAppInfo(): Flow<Response<ResponseApp>> = flow {
        emit(remote.getAppInfo())
    }

    suspend fun getConfigInfo(): Flow<Response<ResponseConfigInfo>> = flow {
        emit(remote.getConfigInfo())
    }

}
