/*
 * Room DAO that reads every temporary_release row as an array and empties the table.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.ReleaseTemp

@Dao
interface ReleaseTempDao : BaseDao<ReleaseTemp> {
    @Query("SELECT * FROM temporary_release")
    fun getAll(): Array<ReleaseTemp>

    @Query("DELETE FROM temporary_release")
    suspend fun emptyTable()
}
