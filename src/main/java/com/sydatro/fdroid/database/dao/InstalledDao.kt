/*
 * Declares Room queries for the installed table, keyed by packageName, with one-shot and Flow
 * lookups, deletes, and a clear-all, and inherits its write methods from BaseDao.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.database.entity.Installed
import kotlinx.coroutines.flow.Flow

@Dao
interface InstalledDao : BaseDao<Installed> {
    /**
     * Upserts each entry through a separate call, so an empty argument list does nothing.
     */
    fun put(vararg installed: Installed) {
        installed.forEach { upsert(it) }
    }

    @Query("DELETE FROM installed WHERE packageName = :packageName")
    fun delete(packageName: String)

    @Query("DELETE FROM installed")
    fun emptyTable()

    @Query("SELECT * FROM installed WHERE packageName = :packageName limit 1")
    fun get(packageName: String): Installed?

    @Query("SELECT * FROM installed WHERE packageName = :packageName limit 1")
    fun getFlow(packageName: String): Flow<Installed?>

    @Query("SELECT * FROM installed")
    fun getAllFlow(): Flow<List<Installed>>
}
