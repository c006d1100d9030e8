/*
 * Declares Room queries that return the ExodusInfo rows for one package from the exodusInfo table,
 * highest version first. Results come either once, as a blocking list, or as a Flow that re-emits
 * whenever the table changes.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.ExodusInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface ExodusInfoDao : BaseDao<ExodusInfo> {

    @Query(
        "SELECT * FROM exodusInfo "
                + "WHERE packageName = :packageName "
                + "ORDER BY version DESC"
    )
    fun get(packageName: String): List<ExodusInfo>

    @Query(
        "SELECT * FROM exodusInfo "
                + "WHERE packageName = :packageName "
                + "ORDER BY version DESC"
    )
    fun getFlow(packageName: String): Flow<List<ExodusInfo>>

}
