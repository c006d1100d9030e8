/*
 * A Room DAO over the staging table temporary_antifeature: it reads all rows at once or deletes
 * them all, besides what BaseDao gives.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.AntiFeatureTemp

@Dao
interface AntiFeatureTempDao : BaseDao<AntiFeatureTemp> {
    @Query("SELECT * FROM temporary_antifeature")
    fun getAll(): Array<AntiFeatureTemp>

    @Query("DELETE FROM temporary_antifeature")
    suspend fun emptyTable()
}
