/*
 * Declares Room queries over the downloaded table, and every read orders by versionCodeLong
 * descending so the highest version comes first. Each read comes in two forms: a one-shot list or
 * row, and a Flow that Room re-runs whenever the table changes. The one-shot forms are not suspend
 * functions, so they block their caller. The deletes are suspend functions that narrow from one
 * exact entry, to one package, to the whole table.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.Downloaded
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedDao : BaseDao<Downloaded> {

    @Query(
        "SELECT * FROM downloaded "
                + "WHERE packageName = :packageName "
                + "ORDER BY versionCodeLong DESC"
    )
    fun get(packageName: String): List<Downloaded>

    @Query(
        "SELECT * FROM downloaded "
                + "WHERE packageName = :packageName "
                + "ORDER BY versionCodeLong DESC"
    )
    fun getFlow(packageName: String): Flow<List<Downloaded>>

    @Query(
        "SELECT * FROM downloaded "
                + "ORDER BY versionCodeLong DESC"
    )
    fun getAllFlow(): Flow<List<Downloaded>>

    @Query(
        "SELECT * FROM downloaded "
                + "WHERE packageName = :packageName "
                + "ORDER BY versionCodeLong DESC "
                + "LIMIT 1"
    )
    /**
     * LIMIT 1 after the descending sort picks the highest versionCodeLong. With no rows for the
     * package, it returns null.
     */
    fun getLatest(packageName: String): Downloaded?

    @Query(
        "SELECT * FROM downloaded "
                + "WHERE packageName = :packageName "
                + "ORDER BY versionCodeLong DESC "
                + "LIMIT 1"
    )
    /**
     * Emits null while the package has no rows and a new row whenever the table changes.
     */
    fun getLatestFlow(packageName: String): Flow<Downloaded?>

    /**
     * All four columns must match. The version argument is compared with versionName, not with
     * versionCodeLong.
     */
    @Query("DELETE FROM downloaded WHERE packageName = :packageName AND versionName = :version AND repositoryId = :repositoryId AND cacheFileName = :cacheFileName")
    suspend fun delete(packageName: String, version: String, repositoryId: Long, cacheFileName: String)

    @Query("DELETE FROM downloaded WHERE packageName = :packageName")
    suspend fun deleteAll(packageName: String)

    @Query("DELETE FROM downloaded")
    suspend fun emptyTable()

}
