/*
 * Reads the Exodus info rows stored for a package, once as a list or as a Flow that updates when
 * the exodus table changes.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.database.entity.ExodusInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface ExodusInfoDao : BaseDao<ExodusInfo> {
    /**
     * Ascending date order puts the earliest entry first.
     */
    @Query("SELECT * FROM exodus WHERE packageName = :packageName ORDER BY date")
    fun get(packageName: String): List<ExodusInfo>

    @Query("SELECT * FROM exodus WHERE packageName = :packageName ORDER BY date")
    fun getFlow(packageName: String): Flow<List<ExodusInfo>>
}
