/*
 * Room data access for the temporary_repo_category table: read every row, or delete them all.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.RepoCategoryTemp

@Dao
interface RepoCategoryTempDao : BaseDao<RepoCategoryTemp> {
    /**
     * Not a suspend function, so the caller's thread blocks until every row is read.
     */
    @Query("SELECT * FROM temporary_repo_category")
    fun getAll(): Array<RepoCategoryTemp>

    @Query("DELETE FROM temporary_repo_category")
    suspend fun emptyTable()
}
