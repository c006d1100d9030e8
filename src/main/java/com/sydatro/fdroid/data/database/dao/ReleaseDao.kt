/*
 * Room DAO for the release table. It reads a package's releases, optionally only those with one
 * signature, and deletes releases per repository or all at once.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.Release

@Dao
interface ReleaseDao : BaseDao<Release> {
    @Query("SELECT * FROM `release` WHERE packageName = :packageName")
    fun get(packageName: String): List<Release>

    /**
     * Both conditions must match; the result is an empty list when no release carries that
     * signature.
     */
    @Query("SELECT * FROM `release` WHERE packageName = :packageName AND signature = :signature")
    fun get(packageName: String, signature: String): List<Release>

    /** Id is a repository id; removes all its releases. */
    @Query("DELETE FROM `release` WHERE repositoryId = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM `release`")
    suspend fun emptyTable()
}
