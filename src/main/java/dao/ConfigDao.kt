package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivotro.packet.data.database.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigDao {
    @Query("DELETE FROM config_table_name")
    suspend fun deleteAll()

    /**
     * A row with an existing id is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: ConfigEntity)

    /**
     * Emits the cached row, or null while the table is empty, again after each change.
     */
    @Query("SELECT * FROM config_table_name")
    fun configsFlow(): Flow<ConfigEntity>
}
