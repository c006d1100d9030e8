/*
 * Declares Room queries over the downloaded table, keyed by package name. A list method and a Flow
 * method pair up over the same SQL for each lookup. The Flow versions emit again whenever Room
 * sees the table change. The delete methods remove one file's row, all rows of a package, or the
 * whole table.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.database.entity.Downloaded
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedDao : BaseDao<Downloaded> {
    /**
     * Rows come back in ascending versionCode, so the oldest version is first.
     */
    @Query("SELECT * FROM downloaded WHERE packageName = :packageName ORDER BY versionCode")
    fun get(packageName: String): List<Downloaded>

    @Query("SELECT * FROM downloaded WHERE packageName = :packageName ORDER BY versionCode")
    fun getFlow(packageName: String): Flow<List<Downloaded>>

    /**
     * The descending order puts the highest versionCode first, and Room maps only that first row
     * to the single result.
     */
    @Query("SELECT * FROM downloaded WHERE packageName = :packageName ORDER BY versionCode DESC")
    fun getLatest(packageName: String): Downloaded

    @Query("SELECT * FROM downloaded WHERE packageName = :packageName ORDER BY versionCode DESC")
    fun getLatestFlow(packageName: String): Flow<Downloaded>

    @Query("SELECT * FROM downloaded ORDER BY packageName")
    fun getAllFlow(): Flow<List<Downloaded>>

    /**
     * A row is removed only when package, version and cache file name all match.
     */
    @Query(
        "DELETE FROM downloaded " +
                "WHERE packageName = :packageName AND version = :version AND cacheFileName = :cacheFileName"
    )
    fun delete(packageName: String, version: String, cacheFileName: String)

    @Query("DELETE FROM downloaded WHERE packageName = :packageName")
    fun deleteAll(packageName: String)

    @Query("DELETE FROM downloaded")
    fun emptyTable()
}
